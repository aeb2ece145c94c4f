package ua.calralia.book_story.ui.about

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ua.calralia.book_story.domain.use_case.remote.CheckForUpdates

@HiltViewModel
class AboutModel @Inject constructor(
    private val checkForUpdates: CheckForUpdates
) : ViewModel()
