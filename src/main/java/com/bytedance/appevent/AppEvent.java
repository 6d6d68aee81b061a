package com.bytedance.appevent;

import com.bytedance.appevent.log.LogConfig;

/**
 * An event created with a timestamp, holding data that is either given directly
 * or loaded lazily from a {@link Provider}.
 */
public abstract class AppEvent<D> {
    private final long createTime;
    private final String eventId;
    private D data;
    private Provider<D> provider;
    private int uploadCount;
    private int uploadRetryCount;

    public AppEvent(String eventId, Provider<D> provider) {
        this.eventId = eventId;
        this.provider = provider;
        // Wall-clock milliseconds since the epoch, taken at construction.
        createTime = System.currentTimeMillis();
    }

    public AppEvent(String eventId, D data) {
        this.eventId = eventId;
        this.data = data;
        createTime = System.currentTimeMillis();
    }

    /**
     * Returns the serialized form of this event.
     */
    public abstract byte[] serialize();

    /**
     * Returns the type of this event.
     */
    public abstract int getEventType();


    public int getUploadCount() {
        return uploadCount;
    }

    public int getUploadRetryCount() {
        return uploadRetryCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Returns the data, loading it from the provider on first access if it was not given directly.
     */
    public D getData() {
        // Loads only while data is null, so a provider returning null is asked again on every
        // call; data already held is never reloaded.
        if (data == null && provider != null) {
            data = provider.load();
        }
        return data;
    }

    @Override
    public String toString() {
        // Fields appear only when logging is enabled; otherwise the default Object form is
        // returned.
        if (LogConfig.enabled) {
            return "AppEvent{" +
                    ", createTime=" + createTime +
                    ", id=" + eventId +
                    ", uploadRetryCount=" + uploadRetryCount +
                    '}';
        } else {
            return super.toString();
        }

    }

    public void setUploadRetryCount(int uploadRetryCount) {
        this.uploadRetryCount = uploadRetryCount;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }


    /**
     * Supplies data on demand; getData calls it, the constructor never does.
     */
    public interface Provider<T> {
        T load();
    }
}
