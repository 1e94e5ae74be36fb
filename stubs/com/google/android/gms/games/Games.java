// Stand-in for Google Play Games' Games entry points: remembers unlocked achievements and submitted scores,
// and hands back plain Intents for the achievements and leaderboards screens.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Games {
    public static final String API = "games";
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

    public static final class Players {
        public static Player getCurrentPlayer(GoogleApiClient client) {
            return client.isConnected() ? () -> "Player" : null;
        }
    }
    public static final class Achievements {
        /** Achievement ids unlocked, in order. */
        public static final List<String> unlocked = new CopyOnWriteArrayList<String>();
        public static void unlock(GoogleApiClient client, String id) { unlocked.add(id); }
        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("stub.games.SHOW_ACHIEVEMENTS");
        }
    }
    public static final class Leaderboards {
        /** Leaderboard id -> last score submitted. */
        public static final Map<String, Long> scores = new ConcurrentHashMap<String, Long>();
        public static void submitScore(GoogleApiClient client, String id, long score) { scores.put(id, score); }
        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("stub.games.SHOW_LEADERBOARDS");
        }
    }
}
