/*
 * Stores an opcode, a target and an int, and on run() passes the int to the call the opcode
 * selects; opcodes 0 to 3 each pick a call, and any other value goes to TTAppEventLogger.a.
 */
package androidx.core.content.res;

import com.applovin.impl.sdk.j_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.tiktok.appevents.TTAppEventLogger;

// Runs one deferred call, chosen by the opcode, on a target with an int argument.
public final class b implements Runnable {
    public final Object c;
    public final int b;
    public final int a;

    /**
     * Takes the int argument first and the opcode second: b(5, 0, cb) runs cb.b(5).
     */
    public b(int intArg, int opcode, Object target) {
        this.a = opcode;
        this.c = target;
        this.b = intArg;
    }

    public final void run() {
        switch (a) {
            case 0:
                ((ResourcesCompat.FontCallback) c).b(b);
                break;
            case 1:
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) c, b);
                break;
            case 2:
                j_2.b((j_2.a_2) c, b);
                break;
            case 3:
                MaxAdPlacer.a((MaxAdPlacer) c, b);
                break;
            default:
                TTAppEventLogger.a((TTAppEventLogger) c, b);
                break;
        }
    }
}
