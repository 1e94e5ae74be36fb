package jp.syrebex.and.logic;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycles objects through a free list of at most maxSize entries. cNum counts objects handed
 * out minus objects freed.
 */
public class Pool<T> {
	
	String TAG = "";
	
    public interface PoolObjectFactory<T> {
        public T createObject();
    }
	
    private final List<T> freeObjects;			// 未使用のオブジェクト
    private final PoolObjectFactory<T> factory;
    private final int maxSize;
    private int cNum;							// 生成数
    
    // ログ出力間隔の測定用
	long startTime = System.nanoTime();
	int frames = 0;


    public Pool(PoolObjectFactory<T> factory, int maxSize, String tag) {
        this.factory = factory;
        this.freeObjects = new ArrayList<T>(maxSize);
        this.maxSize = maxSize;
        this.cNum = 0;
        TAG = tag;
    }
	
    // オブジェクトを取得する
    public T newObject() {
        T object = null;

        // A new object is created only when the free list is empty.
        if (freeObjects.size() == 0) {
        	// 未使用のオブジェクトが存在しない場合 //
        	// 新オブジェクトを生成する //
        	object = factory.createObject();
        	cNum++;
        	
        } else {
        	// 未使用のオブジェクトを最後尾から取得 //
            object = freeObjects.remove(freeObjects.size()-1);
            cNum++;
            
        }
        
        return object;
    }
	
    // 使用済みのオブジェクトを格納する
    public void free(T object) {
        // When the free list is full, the object is dropped and cNum is left unchanged.
        if (freeObjects.size() < maxSize) {
        	freeObjects.add(object);
        	cNum--;
        }
    }
    
    // 現状のインスタンス数を表示する
	public void logFrame() {
		
		frames++;
		// Logs at most once per second (1,000,000,000 ns) however often it is called.
		if (System.nanoTime() - startTime >= 1000000000) {
			Log.i("Pool<"+TAG+">", "maxSize = " + maxSize + ", created = " + cNum + ", free = " + freeObjects.size());
			frames = 0;
			startTime = System.nanoTime();
		}
	}
    
}
