package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityMainBinding
import app.home.HomeAdapter
import app.home.ComposedValue
import app.home.HomeCategory
import com.video.VideoMainActivity

/**
 * The home grid: each category opens its feature with the content key, the server's key and the
 * host's ads.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val ads = HostAdsConfigure

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerHome.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerHome.adapter = HomeAdapter { openCategory(it) }
    }

    private fun openCategory(category: HomeCategory) {
        when (category) {
            HomeCategory.VIDEO ->
                VideoMainActivity.launch(this, getString(R.string.content_key), ComposedValue.getValue(), ads)
            else -> Unit
        }
    }
}
