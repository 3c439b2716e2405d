package com.app.queenofhearts.game.acitivities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.queenofhearts.R
import com.app.queenofhearts.databinding.ActivityGameRepriseBinding
import com.app.queenofhearts.game.fragment.GameFragment
import com.app.queenofhearts.game.model.GameEntryObject

/**
 * Hosts the GameFragment for the GameEntryObject it is started with. The fragment sits in
 * fragmentContainerAll; stwTextLayout is the text layout shown in its place.
 */
class GameViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityGameRepriseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_reprise)

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val gameEntryObject = intent.getParcelableExtra<GameEntryObject>(KEY_GAME_ENTRY_OBJECT)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_all, GameFragment.newInstance(gameEntryObject))
                .commit()
        }
    }

    companion object {
        /**
         * Intent extra holding the Parcelable GameEntryObject of the contest to play.
         */
        const val KEY_GAME_ENTRY_OBJECT = "gameEntryObject"
    }
}
