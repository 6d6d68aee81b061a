/*
 * Rate-limits concurrent work per calling uid. tryAcquire looks up the uid's limits in the
 * supplied config and, when a positive cap applies, keeps a per-uid in-use count in the storage's
 * LongSparseArray; release decrements that count. Each entry is a two-slot long array holding the
 * count and a last-touched sequence number taken from a store-wide counter, so tryAcquire can
 * evict the least recently touched uid once the table holds 2000 entries. Both methods lock on the
 * same array, so counts and the sequence counter always change together, and each admitted
 * tryAcquire expects a matching release.
 */
package com.google.android.gms.common.internal;

import android.util.LongSparseArray;

import androidx.recyclerview.widget.h;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.libs.throttling.ThrottlingLimits;

import throttle.ThrottleStorage;

@KeepForSdk
public class ClientThrottlingManagerImpl implements ClientThrottlingManager {
    /**
     * tryAcquire and release cast this to h, so any other ThrottleStorage passed to the second
     * constructor makes them throw ClassCastException.
     */
    private final ThrottleStorage zza;

    @KeepForSdk
    public ClientThrottlingManagerImpl() {
        this.zza = new h(9);
    }

    @KeepForSdk
    public ClientThrottlingManagerImpl(ThrottleStorage throttleStorage) {
        this.zza = throttleStorage;
    }

    @Override
    @KeepForSdk
    public int tryAcquire(int callingUid, ConnectionThrottlingConfig config) {
        // With no limits for the uid, the call is admitted with the Integer.MIN_VALUE sentinel and
        // nothing is counted.
        ThrottlingLimits limits = config.zza(callingUid);
        if (limits != null) {
            ThrottleStorage storage = this.zza;
            long key = (long) callingUid;

            h counterStore = (h)storage;
            counterStore.getClass();

            int maxCount = limits.a;
            // A cap of zero or below skips counting and falls through to return the cap itself
            // instead of the sentinel.
            if (maxCount > 0) {
                LongSparseArray counters = (LongSparseArray) counterStore.c;
                synchronized (counters) {
                    long[] entry = (long[]) counters.get(key);
                    if (entry == null) {
                        // Evict the least recently used entry once the table is full
                        if (counters.size() >= 2000) {
                            int size = counters.size();
                            long oldestSequence = Long.MAX_VALUE;
                            int oldestIndex = 0;
                            // Linear scan for the smallest sequence number, which is the uid
                            // touched longest ago; on a tie the lower index is kept.
                            for (int index = 0; index < size; index++) {
                                long sequence = ((long[]) counters.valueAt(index))[1];
                                if (sequence < oldestSequence) {
                                    oldestSequence = sequence;
                                    oldestIndex = index;
                                }
                            }
                            counters.removeAt(oldestIndex);
                        }
                        // A first call for a uid is always admitted, with a count of 1 and a fresh
                        // sequence number.
                        long nextSequence = counterStore.b + 1;
                        counterStore.b = nextSequence;
                        counters.put(key, new long[]{1, nextSequence});
                        return Integer.MIN_VALUE;
                    }
                    long count = entry[0];
                    // The sequence is bumped even when the call is refused, so a refused uid also
                    // counts as most recently used.
                    long touchSequence = counterStore.b + 1;
                    counterStore.b = touchSequence;
                    entry[1] = touchSequence;
                    if (count < ((long) maxCount)) {
                        entry[0] = count + 1;
                        return Integer.MIN_VALUE;
                    }
                }
            }
            // Refusal returns the cap. With a cap of 3 and a stored count of 3, the count stays 3
            // and 3 is returned; with a stored count of 2 it becomes 3 and the sentinel is
            // returned.
            return limits.a;
        }
        return Integer.MIN_VALUE;
    }

    @Override
    @KeepForSdk
    public void release(int callingUid) {
        ThrottleStorage storage = this.zza;
        long key = (long) callingUid;

        h counterStore = (h)storage;
        LongSparseArray counters = (LongSparseArray) counterStore.c;
        synchronized (counters) {
            long[] entry = (long[]) counters.get(key);
            // A release for a uid with no entry is ignored. At zero the entry is deleted so it no
            // longer takes a slot; otherwise it is marked as just used.
            if (entry != null) {
                long remaining = entry[0] - 1;
                entry[0] = remaining;
                if (remaining <= 0) {
                    counters.delete(key);
                } else {
                    long touchSequence = counterStore.b + 1;
                    counterStore.b = touchSequence;
                    entry[1] = touchSequence;
                }
            }
        }
    }
}
