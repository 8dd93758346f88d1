/*
 * Pairs each download failure kind with a numeric HTTP-style status code.
 */
package com.dalvero.stickers.emoji.services.download.utils

enum class HttpStatus(val code: Int) {
    ERROR(500),
    NO_INTERNET_CONNECTION(502),
}
