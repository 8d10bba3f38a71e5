/*
 * An injectable repository with nothing beyond what BaseRepository provides.
 */
package com.meldelin.iteacher.newfunction.repository

import com.evlario.base.BaseRepository

import javax.inject.Inject

class ProfileRepository @Inject constructor(): BaseRepository()
