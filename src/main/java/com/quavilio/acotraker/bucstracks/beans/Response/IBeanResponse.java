package com.quavilio.acotraker.bucstracks.beans.Response;

import java.io.Serializable;

/**
 * Interface for Response received from Server
 */
public interface IBeanResponse extends Serializable {

    /**
     * Implementations are Serializable, so their non-transient fields must be too.
     */
    String getType();
}
