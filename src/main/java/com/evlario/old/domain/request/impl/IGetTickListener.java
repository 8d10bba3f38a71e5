/*
 * Declares the single callback a tick-based request implements to refresh its tick.
 */
package com.evlario.old.domain.request.impl;

/**
 * A request that fetches only what changed since a stored tick; RequestHandler calls loadTicks
 * just before sending it.
 */
public interface IGetTickListener {

    void loadTicks();
}
