/*
 * Maps the achievements API onto calls handed to one shared CallDispatcher. Increments and step
 * changes become AchievementCall kinds 0 and 1, and the intent comes from the static
 * PlayerCall.achievementsIntent. Each void method and its Immediate twin build identical calls;
 * the void form just drops the returned Task.
 */
package app.games;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.x_2;

public final class AchievementsClientImpl implements AchievementsClient {
    public final CallDispatcher client;

    public AchievementsClientImpl(CallDispatcher client) {
        this.client = client;
    }

    @Override
    public final Task getAchievementsIntent() {
        // achievementsIntent has kind 0, whose buildTask runs the playerIntent preset, which reads
        // an Intent from transaction 9005.
        return this.client.dispatch(PlayerCall.achievementsIntent);
    }

    @Override
    public final void increment(String id, int numSteps) {
        // Kind 0 becomes a write whose runner sends transaction 5025 with the id and step count.
        this.client.dispatch(new AchievementCall(id, numSteps, 0));
    }

    @Override
    public final Task incrementImmediate(String id, int numSteps) {
        return this.client.dispatch(new AchievementCall(id, numSteps, 0));
    }

    @Override
    public final Task load(boolean forceReload) {
        com.google.firebase.b loadCall = new com.google.firebase.b(forceReload, 6);
        return this.client.dispatch(loadCall);
    }

    @Override
    public final void reveal(String id) {
        this.client.dispatch(new x_2(id, 5));
    }

    @Override
    public final Task revealImmediate(String id) {
        return this.client.dispatch(new x_2(id, 5));
    }

    @Override
    public final void setSteps(String id, int numSteps) {
        // Kind 1 becomes a write whose runner sends the same layout as an increment but under
        // transaction 7003.
        this.client.dispatch(new AchievementCall(id, numSteps, 1));
    }

    @Override
    public final Task setStepsImmediate(String id, int numSteps) {
        return this.client.dispatch(new AchievementCall(id, numSteps, 1));
    }

    @Override
    public final void unlock(String id) {
        this.client.dispatch(new x_2(id, 6));
    }

    @Override
    public final Task unlockImmediate(String id) {
        return this.client.dispatch(new x_2(id, 6));
    }
}
