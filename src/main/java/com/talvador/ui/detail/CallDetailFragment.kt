package com.talvador.ui.detail

import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.resource.ImageCacheHelper
import app.utils.Logger
import com.bumptech.glide.Glide
import com.talvador.activity.CallMainActivity
import databinding.FragmentCallDetailBinding
import kotlinx.coroutines.launch
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/**
 * Shows the chosen call screen. Apply keeps its image as the in-call background and asks to be
 * the phone app (the dialer role), so that the system binds BindInCallService for calls.
 */
class CallDetailFragment : Fragment(R.layout.fragment_call_detail) {
    private val args: CallDetailFragmentArgs by navArgs()

    private val dialerRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        Logger.log("dialer role request: resultCode=${it.resultCode}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCallDetailBinding.bind(view)
        Glide.with(this).load(args.callModel.imageSource).into(binding.imagePreview)
        binding.buttonApply.setOnClickListener {
            binding.buttonApply.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                val saved = ImageCacheHelper.save(requireContext(), args.callModel.imageSource)
                binding.buttonApply.isEnabled = true
                if (!saved) {
                    Logger.showToast(requireContext(), "The call screen could not be downloaded")
                    return@launch
                }
                requestDialerRole()
            }
        }
    }

    private fun requestDialerRole() {
        val context = requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = context.getSystemService(RoleManager::class.java)
            if (!roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                dialerRequest.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))
            }
        } else {
            val telecom = context.getSystemService(TelecomManager::class.java)
            if (telecom.defaultDialerPackage != context.packageName) {
                dialerRequest.launch(
                    Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                        .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context.packageName)
                )
            }
        }
        Logger.showToast(context, "Call screen applied")
    }
}
