/*
 * Drives MainActivity through Host to check three things. Pausing must write the user info to
 * SQLite. A fresh GL surface must keep the current screen but reload its label textures and the UI
 * atlas. The two broadcast receivers must store the install referrer and count notifications in
 * shared preferences. Texture ids are taken before and after Host.surface, so a changed id shows
 * that a texture was loaded again.
 */
package jp.vallenor.reversi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.utillity.RefReceiver;

/** Pause and resume, a recreated GL surface, and the two broadcast receivers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LifecycleTest {

    @Test
    public void pauseSavesTheUserAndANewSurfaceResumesTheSameScreenReloaded() {
        Host h = new Host();
        // A value set only in memory; the test reads it back from the database after the pause.
        MainActivity.userInfo.setUserParam03(4321);
        h.controller.pause();
        // Opens the database directly to read what the pause saved, and closes it again before
        // resuming.
        SQLiteManager.open(h.act);
        assertEquals(4321, (int) SQLiteManager.loadUserInfo().getUserParam03());
        SQLiteManager.close();
        h.controller.resume();

        GLScreen s = h.screen();
        // The screen has labels, so the id comparison below has something to check.
        assertFalse(s.useLabels.isEmpty());
        int[] ids = s.useLabels.stream().mapToInt(l -> l.textureId).toArray();
        int atlas = GLAssets.txr_ui.getTexture().textureId;
        // Replays onSurfaceCreated and onSurfaceChanged, as after a lost GL context.
        h.surface();
        // The same screen object stays current.
        assertSame(s, h.screen());
        for (int i = 0; i < ids.length; i++) assertNotEquals(ids[i], s.useLabels.get(i).textureId);
        assertNotEquals(atlas, GLAssets.txr_ui.getTexture().textureId);
        // tex_ui.json "bg_bg_title":[546,2,180,320] on the 2048x1024 atlas, top-left origin, no v flip
        TextureRegion r = GLAssets.tr_bg_title;
        // u1 = 546 / 2048, v1 = 2 / 1024, u2 = (546 + 180) / 2048 = 726 / 2048, and v2 = (2 + 320)
        // / 1024 = 322 / 1024.
        assertEquals(546 / 2048f, r.u1, 1e-6);
        assertEquals(2 / 1024f, r.v1, 1e-6);
        assertEquals(726 / 2048f, r.u2, 1e-6);
        assertEquals(322 / 1024f, r.v2, 1e-6);
    }

    @Test
    public void receiversStoreTheReferrerAndCountNotifications() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no referrer stored, getReferrer returns this default.
        assertEquals("zffffff", RefReceiver.getReferrer(app));
        // The Intent is limited to this app's package, so the broadcast reaches the app's own
        // receiver.
        Intent ref = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName());
        // The broadcast is delivered when the main looper idles, and the receiver stores the
        // referrer extra as given.
        app.sendBroadcast(new Intent(ref).putExtra("referrer", "utm_source=t4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=t4", RefReceiver.getReferrer(app));
        // The same Intent without the extra replaces the stored referrer with another fixed value.
        app.sendBroadcast(ref);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("zfffffe", RefReceiver.getReferrer(app));

        // Two broadcasts sent straight to the receiver leave a count of 2 under conf.not.cnt in
        // the preferences file of the same name.
        app.sendBroadcast(new Intent(app, MyNotificationReceiver.class));
        app.sendBroadcast(new Intent(app, MyNotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, app.getSharedPreferences("conf.not.cnt", Context.MODE_PRIVATE).getInt("conf.not.cnt", 0));
    }
}
