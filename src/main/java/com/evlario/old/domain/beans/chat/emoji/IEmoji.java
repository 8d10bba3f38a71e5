package com.evlario.old.domain.beans.chat.emoji;

/**
 * An emoji that the emotion panel can show.
 */
public interface IEmoji {
}
