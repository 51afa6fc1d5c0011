/*
 * Shows one eSIM product's activation code and details and decides how it can be installed.
 * onViewCreated first marks eSIM installation unsupported on devices below API 28 or without an
 * enabled EuiccManager, wires the copy tap and the download button, then observes the product
 * resource before pushing the navigation-argument ids into the view model's triggers. Each
 * successful load stores the network name, the manual-install flag and the composed activation
 * code in fields that the download click reads later, so the download button does nothing until
 * such a load has made activationCode non-blank.
 */
package com.jaltavo.ew.mysim.android.ui.qrcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import android.view.View
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.jaltavo.ew.mysim.android.R
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct
import com.jaltavo.ew.mysim.android.vo.Resource
import com.jaltavo.ew.mysim.android.vo.isSuccess
import app.dialog.CommonDialogFragment
import app.di.ESimsView
import app.ui.binding.QrcodeBaseBinding
import base.BaseFragment
import qrcode.ObserverRunnable
import qrcode.QrcodeArgs
import qrcode.QrcodeViewModel
import app.executor.AppExecutors
import app.session.ResourceObservers

class QrcodeFragment :
    BaseFragment<QrcodeBaseBinding>(),
    ESimsView {
    @JvmField var productBinding: AppExecutors? = null
    /**
     * Must be assigned before viewModel is first read in onViewCreated; the factory lambda reads
     * it then, and lateinit throws if it is unset.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set when this device cannot install eSIMs; checked before manualInstallOnly in the download
     * click.
     */
    private var euiccUnsupported = false
    /**
     * True when the loaded iccid starts with 8985; the download click then shows a copy-the-code
     * dialog instead of navigating.
     */
    private var manualInstallOnly = false

    override fun getLayoutId() = R.layout.fragment_qrcode

    /**
     * Scoped to this fragment's own ViewModelStore via FragmentGetter and built with the injected
     * factory.
     */
    private val viewModel by createViewModelLazy(
        QrcodeViewModel::class, ViewModelStoreGetter(FragmentGetter(this))
    ) { viewModelFactory }

    private val args by NavArgsLazy(QrcodeArgs::class, ArgumentsGetter(this))

    /**
     * Empty until a successful product load; while blank, download taps are ignored.
     */
    private var activationCode = ""
    private var networkName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // if euicc not support
        val euiccManager = requireContext().getSystemService(Context.EUICC_SERVICE)
        // EuiccManager exists from API 28; the short-circuit order keeps the cast and isEnabled
        // from running on older versions or when the service is null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || euiccManager == null || !(euiccManager as EuiccManager).isEnabled) {
            euiccUnsupported = true
            binding.selected = true
        }

        binding.ivQrcode.setOnClickListener {
            val context = requireContext()
            // Copies whatever tvCode shows, which is the activation code only after a successful
            // load.
            val clipText = binding.tvCode.text.toString()
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("label", clipText)
            // Set it as primary
            clipboardManager.setPrimaryClip(
                clipData
            )
            val template = context.getString(R.string.copy)
            // String.format fills the copy template's placeholder with the activation-code label.
            val copyTemplate = String.format(template, context.getString(R.string.activation_code))
            Toast.makeText(
                context,
                copyTemplate,
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.vDownload.setOnClickListener {
            if (!activationCode.isBlank()) {
                // The device check comes first, so an unsupported device gets the unsupported
                // message even for 8985 products.
                if (euiccUnsupported) {
                    // manual install because euiccManager not supported
                    val content = requireContext().getString(R.string.your_device_is_not_supported_esim)
                    val dialog = CommonDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("titleText", null)
                    bundle.putInt("type", 3)
                    bundle.putString("content", content)
                    bundle.putBoolean("showCancelButton", false)
                    bundle.putBoolean("cancelable", false)
                    bundle.putString("confirmBtnText", null)
                    bundle.putString("cancelBtnText", null)
                    dialog.arguments = bundle
                    dialog.show(parentFragmentManager, "")
                } else {
                    if (manualInstallOnly) {
                        // manual install because the iccid starts with 8985
                        val content = requireContext().getString(R.string.This_option_is_not_available_for_this_eSIM_please_copy_paste_the_code_below_to_install_the_eSIM)
                        val dialog = CommonDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("titleText", null)
                        bundle.putInt("type", 3)
                        bundle.putString("content", content)
                        bundle.putBoolean("showCancelButton", false)
                        bundle.putBoolean("cancelable", false)
                        bundle.putString("confirmBtnText", null)
                        bundle.putString("cancelBtnText", null)
                        dialog.arguments = bundle
                        dialog.show(
                            parentFragmentManager, ""
                        )
                    } else {
                        val bundle = Bundle()
                        // Passes the full LPA string and network name as navigation arguments to
                        // the first download step.
                        bundle.putString("code", activationCode)
                        bundle.putString("networkName", networkName)
                        findNavController().navigate(
                            R.id.action_QrcodeFragment_to_DownloadESimStep1Fragment,
                            bundle,
                            null
                        )
                    }
                }
            }
        }

        // show all product info
        ResourceObservers.observeResource(viewModel.qrcodeProduct, viewLifecycleOwner, object : Observer<Resource<QrcodeProduct>> {
            override fun onChanged(resource: Resource<QrcodeProduct>) {
                handleResource(resource)

                // handleResource sees every status; only a success with non-null data updates the
                // fields below.
                if (resource.status.isSuccess()) {
                    resource.data?.let { qrcodeProduct ->
                        binding.product = qrcodeProduct
                        networkName = "${qrcodeProduct.network}"
                        // String templates turn a null iccid into the text null, so a missing
                        // iccid yields false rather than an exception.
                        manualInstallOnly = "${qrcodeProduct.iccid}".startsWith("8985")
                        if (manualInstallOnly) {
                            // In this fragment selected is only ever raised, never cleared, so it
                            // stays true once either check sets it.
                            binding.selected = true
                        }
                        // A null smdp or code likewise becomes the text null inside the activation
                        // code.
                        val smdp = "${qrcodeProduct.smdp}"
                        val code = "${qrcodeProduct.code}"
                        // Each $$ is a literal dollar sign followed by interpolation, so smdp S
                        // and code C give LPA:1$S$C.
                        activationCode = "LPA:1$$smdp$$code"
                        binding.ivCheckIcon.loadProductImage(
                            qrcodeProduct.productId,
                            qrcodeProduct.idDefaultImage
                        )
                        val iccidFormatted = String.format(getString(R.string.iccid_, "${qrcodeProduct.iccid}"))
                        binding.tvIccid.text = iccidFormatted
                        val networkFormatted = String.format(getString(R.string.network_, "${qrcodeProduct.network}"))
                        binding.tvNetwork.text = networkFormatted
                        binding.tvCode.text = activationCode
                        binding.vDownload.isEnabled = true
                        // post queues the runnable on the view's message queue, so it runs after
                        // this observer returns.
                        binding.qrcodeView.post(ObserverRunnable(this@QrcodeFragment))
                    }
                }
            }
        })

        // The triggers are set after the observer is attached, so the first load it starts is
        // already observed.
        viewModel.run {
            qrcodeIdTrigger.value = args.qrcodeId
            productIdTrigger.value = args.productId
        }
    }
}
