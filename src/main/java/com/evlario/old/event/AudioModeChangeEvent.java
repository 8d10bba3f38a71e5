package com.evlario.old.event;

/**
 * The voice output changed between speaker and earpiece; open chats redraw their voice rows.
 */
public class AudioModeChangeEvent {
}
