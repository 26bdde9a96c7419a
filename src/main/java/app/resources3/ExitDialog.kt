/*
 * Shows a confirmation dialog with a cancel button, an exit button and a native ad area. The
 * companion `show` builds the fragment, attaches the listener and ads config, then adds it through
 * the activity's fragment manager. `onCreateView` inflates the binding, `onViewCreated` wires the
 * buttons and hands the ad layout to the config, and `onDestroyView` drops the binding. Exit
 * dismisses first, then calls `onExit` on the stored listener or on the hosting activity if it
 * implements the interface.
 */
package app.resources3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ads.AdsConfigure
import databinding.ExitDialogBinding

/**
 * The ads config is kept in the fragment arguments too, and without a listener (a dialog the
 * system re-created) the activity is the listener, so both outlast a rotation.
 */
class ExitDialog : DialogFragment() {
    interface OnExitListener {
        fun onExit()
    }

    private var binding: ExitDialogBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; outside that window `binding` is null
     * and the `!!` throws.
     */
    private fun getBinding() = binding!!
    private var listener: OnExitListener? = null
    private var adsConfig: AdsConfigure? = null

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun onExitClick(view: View) {
        dismiss()
        (listener ?: activity as? OnExitListener)?.onExit()
    }

    fun setAdsConfig(adsConfig: AdsConfigure?) {
        this.adsConfig = adsConfig
        // Replaces any earlier arguments bundle, so this must run before the fragment is added, as
        // the companion `show` does.
        arguments = Bundle().apply { putSerializable("ads", adsConfig) }
    }

    fun setOnExitDialogListener(onExitDialogListener: OnExitListener) {
        listener = onExitDialogListener
    }

    override fun onCreateView(inflater: LayoutInflater, container:
    ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExitDialogBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it stops the fragment instance from holding the old view tree after the view is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().btnCancel.setOnClickListener(this::dismissOnClick)
        getBinding().btnExit.setOnClickListener(this::onExitClick)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Back presses and outside taps do not close the dialog, so it closes only through the two
        // buttons.
        dialog?.setCancelable(false)
        // The field wins when set; after a re-creation it is null and the serialized copy from
        // arguments is read instead.
        val ads = adsConfig ?: arguments?.getSerializable("ads") as AdsConfigure?
        ads?.showNativeAd(requireActivity(),getBinding().layoutNative)
    }

    companion object {
        fun show(fragmentActivity: FragmentActivity, moduleAdsConfigure: AdsConfigure,
            onExitDialogListener: OnExitListener) {
            val dialog = ExitDialog()
            dialog.setOnExitDialogListener(onExitDialogListener)
            dialog.setAdsConfig(moduleAdsConfigure)
            dialog.show(fragmentActivity.supportFragmentManager, "tag")
        }
    }
}
