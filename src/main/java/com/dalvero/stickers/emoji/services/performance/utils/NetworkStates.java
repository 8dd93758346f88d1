/*
 * Lists seven mobile network technologies, GSM through LTEA, and declaration order fixes each
 * constant's ordinal.
 */
package com.dalvero.stickers.emoji.services.performance.utils;

public enum NetworkStates {
    GSM,
    UMTS,
    GPRS,
    EDGE,
    HSPA,
    LTE,
    LTEA
}
