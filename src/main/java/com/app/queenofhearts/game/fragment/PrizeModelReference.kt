/*
 * Exposes GameFragment's prizeModel as a readable and writable property object through delegation.
 */
package com.app.queenofhearts.game.fragment

import com.app.queenofhearts.model.PrizeModel
import kotlin.reflect.KMutableProperty0

class PrizeModelReference(fragment: GameFragment) :
    KMutableProperty0<PrizeModel> by (fragment::prizeModel)
