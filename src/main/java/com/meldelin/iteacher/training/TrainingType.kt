/*
 * Serializable, so the value can travel in an Intent extra or a Bundle; there is only one
 * constant.
 */
package com.meldelin.iteacher.training

import java.io.Serializable

/**
 * How a training package is opened; passed with TrainingModuleService.TRAINING_TYPE.
 */
enum class TrainingType : Serializable {
    TRAININT_INTRODUCTION
}
