/*
 * Shows the course's attached files as a list, turns taps on a file into download actions and
 * hands each download to the system DownloadManager. In onCreate, three MVICore binders tied to
 * the create/destroy lifecycle connect the click subject to the attachment store, the store's
 * FilesState to FileStateListener, and the parent's primaryFeature (through
 * CourseDetailsModelTransformer) to this fragment's accept. FileStateListener enqueues the
 * download and records its id in mHashIds. The broadcast receiver registered on the activity then
 * shows a toast and drops that id when DownloadManager reports completion. The parent fragment
 * must be a PlayerConnection with a non-null primaryFeature before onCreate runs.
 */
package com.obnelia.artstation.learning.ui.course

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.learning.analytics.event.DownloadFileEvent
import app.learning.screen.BaseFragment
import app.databinding.RecyclerViewBindingBase as FragmentCourseDetailsAttachedFilesBinding
import app.action.map.AttachmentStore as FileDownloadFeature
import app.learning.state.FilesState
import app.carousel.click.FileViewModel
import app.course.model2.AttachFile

import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.CourseDetailsModelTransformer
import com.obnelia.artstation.learning.feature.model.CourseDetailsViewModel
import com.obnelia.artstation.learning.ui.content.details.CourseDetailsFactoryContentImpl
import com.obnelia.artstation.learning.ui.content.details.FileClickBehaviour
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class AttachedFilesFragment : BaseFragment(), Consumer<CourseDetailsViewModel> {

    ///////////////////////////////////////////////////////////////////////////
    // PROPERTIES
    ///////////////////////////////////////////////////////////////////////////
    private val mPublisherSource = PublishSubject.create<FileDownloadFeature.AttachmentAction>()

    /**
     * Injected at the start of onCreate, before super.onCreate and before any binder reads it.
     */
    @Inject
    lateinit var mFileDownloadFeature: FileDownloadFeature

    /**
     * Created in onCreate and given the RecyclerView in onViewCreated, so it exists before the
     * view does.
     */
    var recyclerViewManager: RecyclerViewManager? = null

    var binding: FragmentCourseDetailsAttachedFilesBinding? = null

    /**
     * Set in onAttach only when the parent fragment implements PlayerConnection; onCreate and
     * onViewCreated read its primaryFeature.
     */
    var mPlayerListener: PlayerConnection? = null

    /**
     * Ids of downloads enqueued here, so the receiver reacts only to completions it started.
     */
    private val mHashIds = hashSetOf<Long>()

    /**
     * Registered on the activity in onCreate and unregistered in onDestroy, so it lives exactly as
     * long as this fragment instance.
     */
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Yields -1 when the broadcast carries no download id.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (mHashIds.contains(referenceId)) {
                val messageContext = requireContext()
                val message = getString(R.string.download_completed)
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(messageContext, message, Toast.LENGTH_SHORT).show()
                }
                // Removing the id means a repeated broadcast for the same download shows no second
                // toast.
                mHashIds.remove(referenceId)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // FRAGMENT'S LISTENERS
    ///////////////////////////////////////////////////////////////////////////
    inner class FileStateListener : Consumer<FilesState> {
        /**
         * Checks run in a fixed order: loading first, then a current file to download, then
         * failure.
         */
        override fun accept(state: FilesState?) {
            if (state == null) {
                return
            }

            // isLoading is a nullable Boolean; only an explicit true counts as loading, and null
            // skips both this branch and the failure branch below.
            if (state.isLoading == true) {
                val activity = requireActivity()
                val message = context?.getString(R.string.started_loading)
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
                return
            }

            // mCurrentId picks the file out of the mFiles map; a null id falls through to the
            // failure check.
            val fileId = state.mCurrentId

            if (fileId != null) {
                // An id with no entry in mFiles downloads nothing but still returns, so no failure
                // toast is shown.
                state.mFiles[fileId]?.let { file ->
                    val downloadContext = context
                    val url = file.mPath
                    // Stays -1 when there is no context, no DownloadManager, or building or
                    // enqueuing the request throws (DownloadManager.Request rejects non-HTTP/HTTPS
                    // URIs).
                    var downloadId = -1L
                    if (downloadContext != null) {
                        val downloadManager =
                            downloadContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                        try {
                            val request = DownloadManager.Request(Uri.parse(url))
                            // Keeps the system notification visible while the download is in
                            // progress.
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            if (downloadManager != null) {
                                downloadId = downloadManager.enqueue(request)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    mHashIds.add(downloadId)
                    mAnalytics.logEvent(DownloadFileEvent())
                }
                return
            }

            // Reached only when no file is current and isLoading is exactly false.
            if (state.isLoading == false) {
                val activity = requireActivity()
                val message = context?.getString(R.string.failed_download)
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // FRAGMENT'S LIFECYCLE
    ///////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a parent that implements PlayerConnection is kept; any other parent leaves
        // mPlayerListener null.
        parentFragment?.let { parentFragment ->
            if (parentFragment is PlayerConnection) {
                mPlayerListener = parentFragment
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and the binders, since mFileDownloadFeature is lateinit.
        LearningApp.getInstance().learningComponent.inject(this)

        super.onCreate(savedInstanceState)

        // CreateDestroyBinderLifecycle connects each binder in onCreate and disposes it in
        // onDestroy.
        Binder(CreateDestroyBinderLifecycle(lifecycle))
            .bind(mPublisherSource to mFileDownloadFeature)

        Binder(CreateDestroyBinderLifecycle(lifecycle))
            .bind(mFileDownloadFeature to FileStateListener())

        // Item taps reach mPublisherSource through FileClickBehaviour; the lambda supplies an
        // empty initial item list.
        recyclerViewManager = RecyclerViewManager(
            CourseDetailsFactoryContentImpl(),
            FileClickBehaviour(mPublisherSource),
            lifecycle,
            { arrayListOf<IViewModel>() },
            BaseAdapter.AdapterUpdates.SHOULD_BE_UPDATED_ALL_ADAPTER
        )

        // The double-bang throws if onAttach found no PlayerConnection or its primaryFeature is
        // null; the transformer maps the parent's state into a CourseDetailsViewModel before
        // accept.
        Binder(CreateDestroyBinderLifecycle(lifecycle))
            .bind(
                mPlayerListener?.primaryFeature!! to this
                        using CourseDetailsModelTransformer(requireContext())
            )

        // Registered on the activity rather than the fragment context, so onDestroy must
        // unregister on the same activity.
        requireActivity().registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the binding is kept so onViewCreated can
        // reach rvItems.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_course_details_attached_files,
            container,
            false
        )
        return binding?.root
    }

    ///////////////////////////////////////////////////////////////////////////
    // OVERRIDE METHODS
    ///////////////////////////////////////////////////////////////////////////
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dividerContentList =
            DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_asian)
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                dividerDrawable?.let {
                    setDrawable(dividerDrawable)
                }
            }
        // The manager gets the RecyclerView before the divider is added; rvItems must exist in the
        // inflated layout.
        recyclerViewManager?.viewCreated(binding?.rvItems!!)
        binding?.rvItems?.addItemDecoration(dividerContentList)
        // Reads the parent's current state directly so the rows are filled as soon as the view
        // exists.
        mPlayerListener?.primaryFeature?.let { feature ->
            feature.state.mCourseDetails?.let {
                bindView(it.attachedFiles)
            }
        }
    }

    override fun onDestroy() {
        requireActivity().unregisterReceiver(onDownloadComplete)
        super.onDestroy()
    }

    /**
     * Receives transformed parent states, and ignores them while the fragment is not added.
     */
    override fun accept(t: CourseDetailsViewModel?) {
        if (!isAdded) {
            return
        }

        /* SHould be check event only load details
         * SKip to invoke other state from here
         */
        if (t?.isLoadingDetails!!) {
            return
        }

        // Null course details leave the list unchanged.
        t.mCourseDetails?.let {
            bindView(it.attachedFiles)
        }
    }

    /**
     * Builds one FileViewModel per file, but the rows are applied only while the manager holds no
     * items, so later states never replace a filled list.
     */
    private fun bindView(attachedFiles: List<AttachFile>) {
        val items = attachedFiles.mapTo(ArrayList<IViewModel>()) { file ->
            val fileSizeInBytes = file.fileSize
            // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
            val fileSizeInKB = fileSizeInBytes / 1024.0;
            // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
            val fileSizeInMB = fileSizeInKB / 1024.0;

            // Convert the MB to GigaBytes (1 GB = 1024 MBytes)
            val fileSizeInGB = fileSizeInMB / 1024.0;

            // Convert the GB to TeraBytes (1 TB = 1024 GBytes)
            val fileSizeInTB = fileSizeInGB / 1024.0;

            // Example: 1536 bytes is not below 1024 but falls in 1024 until 1048576, so it shows
            // 1536 / 1024 = 1.50 as "1.50 KB"; any negative size falls in the first branch.
            var fileSizeFormatted = ""
            when {
                fileSizeInBytes < 1024L -> {
                    fileSizeFormatted = "$fileSizeInBytes Bytes";
                }

                fileSizeInBytes in 1024L until 1048576L -> {
                    // This format call uses the default locale, so the decimal separator may be a
                    // comma.
                    fileSizeFormatted = "${"%.2f".format(fileSizeInKB)} KB";
                }
                fileSizeInBytes in 1048576L until 1073741824L -> {
                    fileSizeFormatted = "${"%.2f".format(fileSizeInMB)} MB";
                }
                fileSizeInBytes in 1073741824L until 1099511627776L -> {
                    fileSizeFormatted = "${"%.2f".format(fileSizeInGB)} GB"
                }
                fileSizeInBytes >= 1099511627776L -> {
                    fileSizeFormatted = "${"%.2f".format(fileSizeInTB)} TB"
                }
            }

            val extension = file.extension.uppercase()
            // The format_extension string receives the uppercased extension first and the
            // formatted size second.
            val sizeAndExtension = String.format(
                resources.getString(R.string.format_extension),
                extension,
                fileSizeFormatted
            )
            // Every row starts unselected, and mId carries the file id used by the click action.
            FileViewModel(
                fileName = file.name,
                format = sizeAndExtension,
                isSelected = false,
                mId = file.id
            )
        }
        recyclerViewManager?.let { manager ->
            val currentItems = manager.items ?: listOf()

            if (currentItems.isEmpty()) {
                manager.bindWithInitialization(items)
            }
        }
    }
}
