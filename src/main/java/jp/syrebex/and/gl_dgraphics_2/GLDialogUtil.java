/*
 * State machine for the open and close animations of a GLDialog, working directly on the dialog's
 * protected fields. setState enters a state and resets its timers. updateState then advances
 * lifeTime and sets the zoom of both cameras and the dialog alpha from a quarter sine wave. When
 * the time is up, an open state moves on to nState, while a close state asks the screen to close
 * the dialog.
 */
package jp.syrebex.and.gl_dgraphics_2;

public class GLDialogUtil {

	/**
	 * 状態
	 */
	public static final int STATE_NONE = 0;
	public static final int STATE_OPEN_UP = 1;
	public static final int STATE_OPEN_DOWN = 2;
	public static final int STATE_CLOSE_UP = 3;
	public static final int STATE_CLOSE_DOWN = 4;

	/**
	 * Saves the old state in pState and turns touch off. Only STATE_NONE has zero duration and
	 * accepts touches; the up variants last 0.08 s and the down variants 0.1 s.
	 */
	public static void setState(GLDialog d, int state) {
		d.pState = d.state;
		d.nState = STATE_NONE;
		d.state = state;
		d.duration = 0;
		d.lifeTime = 0;
		d.isTouchable = false;
		d.r = 1; d.g = 1; d.b = 1; d.a = 1;

		switch (state) {
		case GLDialogUtil.STATE_NONE:			/* なし	*/
			d.isTouchable = true;
			break;
		case GLDialogUtil.STATE_OPEN_UP:		/* 開く(上)	*/
			d.duration = 0.08f;
			break;
		case GLDialogUtil.STATE_OPEN_DOWN:		/* 開く(下)	*/
			d.duration = 0.1f;
			break;
		case GLDialogUtil.STATE_CLOSE_UP:		/* 閉じる(上)	*/
			d.duration = 0.08f;
			break;
		case GLDialogUtil.STATE_CLOSE_DOWN:		/* 閉じる(下)	*/
			d.duration = 0.1f;
			break;
		}
	}
	public static void updateState(GLDialog d, float deltaTime) {
		switch( d.state ) {
		case GLDialogUtil.STATE_NONE:			/* なし	*/
			return;
		}

		d.lifeTime += deltaTime;

		switch( d.state ) {
		case GLDialogUtil.STATE_OPEN_UP:		/* 開く(上)	*/

			// The sine argument runs from 0 to π/2 as lifeTime goes from 0 to duration. For
			// example, with duration 0.08 and lifeTime 0.04, sin(π/4) is about 0.707, so zoom is
			// about 1.088 and alpha about 0.766.
			float d1 = 1.3f - (float)Math.sin(1.5707965f/d.duration*d.lifeTime)*0.3f;
			d.dialogCam.setZoom(d1);
			d.dialogInCam.setZoom(d1);
			d.a = (float)Math.sin(1.5707965f/d.duration*d.lifeTime)*0.8f + 0.2f;

			break;
		case GLDialogUtil.STATE_OPEN_DOWN:		/* 開く(下)	*/

			float d2 = 0.7f + (float)Math.sin(1.5707965f/d.duration*d.lifeTime)*0.3f;
			d.dialogCam.setZoom(d2);
			d.dialogInCam.setZoom(d2);
			d.a = (float)Math.sin(1.5707965f/d.duration*d.lifeTime)*0.8f + 0.2f;

			break;
		case GLDialogUtil.STATE_CLOSE_UP:		/* 閉じる(上)	*/

			float d3 = 1 - (float)Math.sin(1.5707965f/d.duration*d.lifeTime)*0.1f;
			d.dialogCam.setZoom(d3);
			d.dialogInCam.setZoom(d3);
			d.a = (float)Math.cos(1.5707965f/d.duration*d.lifeTime)*0.8f + 0.2f;

			break;
		case GLDialogUtil.STATE_CLOSE_DOWN:		/* 閉じる(下)	*/

			float d4 = 1 + (float)Math.sin(1.5707965f/d.duration*d.lifeTime)*0.1f;
			d.dialogCam.setZoom(d4);
			d.dialogInCam.setZoom(d4);
			d.a = (float)Math.cos(1.5707965f/d.duration*d.lifeTime)*0.8f + 0.2f;

			break;
		}

		// lifeTime can pass duration within a frame, so the zoom is snapped to a fixed end value
		// here.
		if( d.lifeTime >= d.duration ) {
			switch( d.state ) {
			case GLDialogUtil.STATE_OPEN_UP:
			case GLDialogUtil.STATE_OPEN_DOWN:

				d.dialogCam.setZoom(1);
				d.dialogInCam.setZoom(1);
				// nState is STATE_NONE unless something set it after this transition began.
				setState(d, d.nState);

				break;
			case GLDialogUtil.STATE_CLOSE_UP:
			case GLDialogUtil.STATE_CLOSE_DOWN:

				d.dialogCam.setZoom(0.9f);
				d.dialogInCam.setZoom(0.9f);
				// The close states leave the zoom at 0.9 and give the dialog back to the screen.
				d.screen.closeDialog(d);

				break;
			}
		}
	}

}
