package ua.calralia.book_story.domain.use_case.data_store

import javax.inject.Inject
import ua.calralia.book_story.domain.repository.DataStoreRepository

class ChangeLanguage @Inject constructor(
    private val dataStoreRepository: DataStoreRepository
) {

    /**
     * Switches the app's locale to [language], a language tag such as "en". AppCompat keeps it
     * across restarts: Android 13 and newer by themselves, older ones through the manifest's
     * AppLocalesMetadataHolderService with autoStoreLocales.
     */
    fun execute(language: String) {
        dataStoreRepository.changeLanguage(language)
    }
}
