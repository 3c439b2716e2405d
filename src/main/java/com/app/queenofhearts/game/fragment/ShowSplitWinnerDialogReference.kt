/*
 * Delegates KMutableProperty0 to GameFragment's showSplitWinnerDialog, so holders can read and
 * replace that property.
 */
package com.app.queenofhearts.game.fragment

import com.app.queenofhearts.game.dialog.ShowSplitWinnerDialog
import kotlin.reflect.KMutableProperty0

class ShowSplitWinnerDialogReference(fragment: GameFragment) :
    KMutableProperty0<ShowSplitWinnerDialog> by (fragment::showSplitWinnerDialog)
