package jp.syrebex.and.device;

import android.media.SoundPool;

/**
 * A sound effect loaded into MyBackMusic's SoundPool. Play it with MyBackMusic.playSound.
 */
public class MySound {
    final SoundPool pool;
    final int id;

    MySound(SoundPool pool, int id) {
        this.pool = pool;
        this.id = id;
    }

    /**
     * Does nothing once the pool is released (after MyBackMusic.onDestroy).
     */
    public void dispose() {
        MyBackMusic.unload(this);
    }
}
