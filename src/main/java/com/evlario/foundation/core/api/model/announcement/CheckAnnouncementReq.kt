package com.evlario.foundation.core.api.model.announcement

/**
 * Body of Announcement/CheckNewAnnouncements.
 */
class CheckAnnouncementReq
