/*
 * Event carrying an X and Y location for showing the booking guide.
 */
package com.evlario.old.event

class ShowBookingGuideEvent(var locationX: Int, var locationY: Int) {
}
