/*
 * Turns event operations into calls on a shared CallDispatcher. Increments become AchievementCall
 * kind 5, which sums them locally and posts a delayed send. loadByIds uses LoadByIdsCall, whose
 * run flushes those buffered increments before it queries the service.
 */
package app.games;

import com.google.android.gms.games.EventsClient;
import com.google.android.gms.tasks.Task;

public final class EventsClientImpl implements EventsClient {
    public final CallDispatcher client;

    public EventsClientImpl(CallDispatcher client) {
        this.client = client;
    }

    @Override
    public final void increment(String eventId, int incrementAmount) {
        this.client.dispatch(new AchievementCall(eventId, incrementAmount, 5));
    }

    @Override
    public final Task load(boolean forceReload) {
        com.google.firebase.b loadCall = new com.google.firebase.b(forceReload, 9);
        return this.client.dispatch(loadCall);
    }

    @Override
    public final Task loadByIds(boolean forceReload, String... eventIds) {
        return this.client.dispatch(new LoadByIdsCall(forceReload, eventIds));
    }
}
