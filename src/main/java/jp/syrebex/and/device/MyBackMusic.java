/*
 * Plays short effects through one SoundPool and one background track through one MediaPlayer, both
 * read from assets. init must run first, since newSound and setMusic open files through the stored
 * AssetManager and load into the pool. onDestroy releases both and clears the state, after which
 * the play and pause calls do nothing. Sounds carry the pool that loaded them, so dispose can tell
 * a live pool from a released one.
 */
package jp.syrebex.and.device;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Sound effects (SoundPool) and one background track (MediaPlayer), both from assets. Called from
 * the UI and GL threads, so every method locks the class.
 */
public class MyBackMusic {
    private static AssetManager assets;
    private static SoundPool pool;
    private static MediaPlayer player;
    private static String musicPath;

    public static synchronized void init(Activity act) {
        assets = act.getAssets();
        // At most four effects sound at once.
        pool = new SoundPool.Builder().setMaxStreams(4).build();
    }

    public static synchronized MySound newSound(String path) {
        // Stays 0 when the asset can't be opened, and a MySound is still returned.
        int id = 0;
        try (AssetFileDescriptor fd = assets.openFd(path)) {
            id = pool.load(fd, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new MySound(pool, id);
    }

    public static synchronized void playSound(MySound s) {
        if (pool != null) pool.play(s.id, 1f, 1f, 1, 0, 1f);
    }

    static synchronized void unload(MySound s) {
        // A sound loaded into a pool that onDestroy has released is skipped, since the pool
        // reference no longer matches.
        if (pool != null && s.pool == pool) pool.unload(s.id);
    }

    /**
     * Prepares the track without starting it (GLScreen.resume calls playMusic). The same path
     * keeps the current track as it is.
     */
    public static synchronized void setMusic(String path, boolean loop) {
        if (path.equals(musicPath)) return;
        if (player != null) player.release();
        player = null;
        musicPath = path;
        try (AssetFileDescriptor fd = assets.openFd(path)) {
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.setLooping(loop);
            mp.prepare();
            // Assigned only after prepare succeeds, so on failure player stays null and playMusic
            // does nothing.
            player = mp;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static synchronized void playMusic() {
        if (player != null && !player.isPlaying()) player.start();
    }

    public static synchronized void pauseMusic() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public static synchronized void onDestroy() {
        if (player != null) player.release();
        player = null;
        musicPath = null;
        if (pool != null) pool.release();
        pool = null;
        assets = null;
    }
}
