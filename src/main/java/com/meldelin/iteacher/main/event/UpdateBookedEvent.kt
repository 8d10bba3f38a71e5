/*
 * Event carrying whether a booking refresh should show loading.
 */
package com.meldelin.iteacher.main.event

class UpdateBookedEvent(var showLoading: Boolean)
