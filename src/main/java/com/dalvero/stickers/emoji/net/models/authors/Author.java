package com.dalvero.stickers.emoji.net.models.authors;

/**
 * The author of AuthorData; nothing reads its fields yet.
 */
public class Author {
}
