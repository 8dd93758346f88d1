/*
 * Wraps a CoherenceSession and fetches its common attributes as bytes from CoherenceBridge using
 * the session's handle; the request argument is not used.
 */
package com.unity3d.coherence;

import requests.AttributesRequest;

public final class CommonAttributesSource {

    public final CoherenceSession session;

    public CommonAttributesSource(CoherenceSession session) {
        this.session = session;
    }

    public byte[] getCommonAttributes(AttributesRequest request) {
        return CoherenceBridge.getCommonAttributes(this.session.handle, 0, 0);
    }
}
