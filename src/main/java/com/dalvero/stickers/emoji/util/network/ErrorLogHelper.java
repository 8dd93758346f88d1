/*
 * Contract for reporting a NetworkState together with the name of the function that produced it.
 */
package com.dalvero.stickers.emoji.util.network;

public interface ErrorLogHelper {

    void logErrorToOOKGroup(String funcName,NetworkState networkState);
}
