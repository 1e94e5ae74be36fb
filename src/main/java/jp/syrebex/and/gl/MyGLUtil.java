package jp.syrebex.and.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class MyGLUtil {

    /**
     * A direct, native-order buffer holding a copy of the data, positioned at 0.
     */
    public static FloatBuffer getFloatBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data);
        ((java.nio.Buffer) buffer).position(0);
        return buffer;
    }
}
