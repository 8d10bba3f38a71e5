package com.evlario.old.event;

/**
 * The user's chat settings were saved.
 */
public class SettingsEvent {
}
