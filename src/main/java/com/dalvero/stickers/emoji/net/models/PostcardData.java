package com.dalvero.stickers.emoji.net.models;

/**
 * The data of a single-postcard answer (PostcardResponse); no endpoint returns it yet.
 */
public class PostcardData {
}
