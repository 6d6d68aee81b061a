/*
 * Works as a disposable handle (s0_2) whose dispose() undoes one registration chosen by the
 * opcode. Opcode 0 removes a listener from the shared per-path MulticastFileObserver map and stops
 * watching when none remain. Any other opcode removes a posted g2_2 callback through
 * removeCallbacks on field b of a d_2.
 */
package androidx.datastore.core;

import a8.g2_2;
import a8.s0_2;

import b8.d_2;

import java.util.LinkedHashMap;

import p7.l_2;

// Undoes a registration chosen by the opcode when disposed.
public final class a_2 implements s0_2 {
    public final Object b;
    public final Object c;
    public final int a;

    public a_2(int opcode, Object target, Object argument) {
        this.a = opcode;
        this.b = target;
        this.c = argument;
    }

    public final void dispose() {
        switch (a) {
            case 0:
                String path = (String) b;
                l_2 observer = (l_2) c;
                // Holding the lock on MulticastFileObserver.b makes the lookup, the removal and
                // the empty check one step with respect to other code using that lock.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap observersByPath = MulticastFileObserver.c;
                    MulticastFileObserver multicastObserver = (MulticastFileObserver) observersByPath.get(path);
                    // If no observer is mapped for the path, nothing is removed.
                    if (multicastObserver != null) {
                        multicastObserver.a.remove(observer);
                        // Stop watching once the last listener for this path is gone.
                        if (multicastObserver.a.isEmpty()) {
                            observersByPath.remove(path);
                            multicastObserver.stopWatching();
                        }
                    }
                }
                break;
            default:
                ((d_2) b).b.removeCallbacks((g2_2) c);
                break;
        }
    }
}
