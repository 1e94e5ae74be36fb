/*
 * Measures the system window insets of one Window and reports them to a Callback as two pixel
 * totals: left plus right, and top plus bottom. resolve() picks one of three paths. On API 19 and
 * below it reports a WindowInsetsCompat built from null at once, which the code treats as zero
 * insets. If insets are already cached it reports them again at once. Otherwise it installs a
 * one-shot listener on the decor view and requests an insets pass, so the callback arrives later
 * when the framework dispatches insets. The cached value in resolved is shared by resolve() and
 * the listener.
 */
package net.belvevo.sdk.rewardedad.internal;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import net.belvevo.sdk.rewardedad.internal.logger.ConsoleLogger;

/**
 * 稼働領域のインセットの大きさを解決するクラス.
 */
public class AppAreaResolver {
    private static final String TAG = "AppAreaResolver";

    @NonNull
    private final Window window;
    @NonNull
    private final Callback callback;
    @NonNull
    private final ConsoleLogger logger;

    /**
     * One-shot listener. It unregisters itself before doing anything, so later inset passes on the
     * decor view do not reach this resolver again.
     */
    @NonNull
    private final OnApplyWindowInsetsListener onApply = new OnApplyWindowInsetsListener() {
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
            // 一度だけコールバックされた後は購読を解除する.
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            // Only the first delivered insets are cached and reported. The null check stops a
            // second notification if a dispatch still arrives.
            if (resolved == null) {
                resolved = windowInsetsCompat;
                notifyResolvedInsets();
            }
            // The insets are returned as received, so the listener does not change what the
            // framework gets back.
            return windowInsetsCompat;
        }
    };

    /**
     * Null means "not resolved yet". Once it is set, further resolve() calls report this cached
     * value without asking the view again.
     */
    private WindowInsetsCompat resolved = null;

    /**
     * 稼働領域解決のコールバック.
     */
    public interface Callback {
        /**
         * 解決完了コールバック.
         * @param horizontalSystemWindowInsetInPx 水平方向のインセットの大きさ(px)
         * @param verticalSystemWindowInsetInPx 垂直方向のインセットの大きさ(px)
         */
        void onResolved(int horizontalSystemWindowInsetInPx, int verticalSystemWindowInsetInPx);
    }

    /**
     * コンストラクタ.
     * @param activity インセットを利用したい Activity
     * @param logger コンソールロガー
     * @param callback 稼働領域解決のコールバック
     */
    public AppAreaResolver(@NonNull final Activity activity,
                           @NonNull final ConsoleLogger logger,
                           @NonNull final Callback callback) {
        this(activity.getWindow(), logger, callback);
    }

    /**
     * コンストラクタ.
     * @param fragment インセットを利用したい Fragment
     * @param logger コンソールロガー
     * @param callback 稼働領域解決のコールバック
     */
    public AppAreaResolver(@NonNull final Fragment fragment,
                           @NonNull final ConsoleLogger logger,
                           @NonNull final Callback callback) {
        // getActivity() returns null while the Fragment is not attached, so this constructor needs
        // an attached Fragment for activity.getWindow() to work.
        this(fragment.getActivity(), logger, callback);
    }

    /**
     * コンストラクタ.
     * @param fragment インセットを利用したい Fragment
     * @param logger コンソールロガー
     * @param callback 稼働領域解決のコールバック
     */
    public AppAreaResolver(@NonNull final androidx.fragment.app.Fragment fragment,
                           @NonNull final ConsoleLogger logger,
                           @NonNull final Callback callback) {
        // requireActivity() throws IllegalStateException when the Fragment is not attached, so
        // construction fails early instead of later.
        this(fragment.requireActivity(), logger, callback);
    }

    /**
     * コンストラクタ.
     * @param window インセットを利用したい Window
     * @param logger コンソールロガー
     * @param callback 稼働領域解決のコールバック
     */
    public AppAreaResolver(@NonNull final Window window,
                           @NonNull final ConsoleLogger logger,
                           @NonNull final Callback callback) {
        this.window = window;
        this.callback = callback;
        this.logger = logger;
    }

    /**
     * インセット解決完了コールバック返却.
     */
    private void notifyResolvedInsets() {
        // Both callers set resolved before calling this, so reaching here with null is treated as
        // an impossible state.
        if (resolved == null) {
            throw new IllegalStateException("Anomaly pattern detected!");
        }
        // 解決済みの場合
        callback.onResolved(
                resolved.getSystemWindowInsetLeft() + resolved.getSystemWindowInsetRight(),
                resolved.getSystemWindowInsetTop() + resolved.getSystemWindowInsetBottom());
    }

    /**
     * インセットの大きさ解決＆解決完了コールバック呼び出し.
     */
    public void resolve() {
        // On this path resolved is overwritten on every call and the callback runs synchronously
        // inside resolve().
        if (Build.VERSION.SDK_INT <= 19) {
            logger.devel().w(TAG, "WindowInsets not supported.");
            // Unsupported 時は Insets 0 とみなす
            resolved = new WindowInsetsCompat(null);
        } else if (resolved == null) {
            logger.devel().d(TAG, "Request insets.");
            // 未解決の場合
            final View rootView = window.getDecorView();

            // リスナの登録からのリクエストコール
            ViewCompat.setOnApplyWindowInsetsListener(rootView, onApply);
            // The listener is registered before the request, so the insets pass triggered here is
            // caught. Swapping these two steps could miss that pass.
            ViewCompat.requestApplyInsets(rootView);
            // コールバックが呼ばれるのを待つ
            return;
        } else {
            logger.devel().d(TAG, "Already resolved.");
        }
        // Reached only on the legacy and already-resolved paths. For example, cached insets of
        // left 0, right 0, top 63 and bottom 126 are reported as onResolved(0, 189).
        notifyResolvedInsets();
    }
}
