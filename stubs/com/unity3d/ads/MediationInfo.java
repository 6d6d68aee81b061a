// Stand-in for Unity Ads' mediation info (Unity Ads, not served): the name of the mediation network.
package com.unity3d.ads;

public final class MediationInfo {
    private final String name;

    public MediationInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
