// Stand-in for Google Play services' GoogleApiClient: connect() always succeeds and onConnected is posted to the main looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
    public static class Builder {
        private ConnectionCallbacks callbacks;
        public Builder(Context ctx) {}
        public Builder addConnectionCallbacks(ConnectionCallbacks c) { callbacks = c; return this; }
        /**
         * The listener is dropped, so no failure is ever reported, unlike Play services, where a
         * failed connect calls it.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener l) { return this; }
        public Builder addApi(String api) { return this; }
        public Builder addScope(String scope) { return this; }
        public GoogleApiClient build() { return new GoogleApiClient(callbacks); }
    }

    private final ConnectionCallbacks callbacks;
    private volatile boolean connected;
    private GoogleApiClient(ConnectionCallbacks callbacks) { this.callbacks = callbacks; }

    public boolean isConnected() { return connected; }
    public void connect() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                if (callbacks != null) callbacks.onConnected(null);
            }
        });
    }
    public void reconnect() { disconnect(); connect(); }
    public void disconnect() { connected = false; }
}
