// Stand-in for Unity Ads' mediation provider enum (Unity Ads, not served).
package protocol;

public enum MediationProvider {
    MEDIATION_PROVIDER_UNSPECIFIED,
    MEDIATION_PROVIDER_ADMOB
}
