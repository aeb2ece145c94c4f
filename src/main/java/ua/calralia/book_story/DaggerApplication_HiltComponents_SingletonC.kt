/*
 * Builds the app's dependency graph for Hilt as four nested components: a singleton component, an
 * activity-retained component, an activity component and a view-model component. Each is made by a
 * builder that carries the enclosing components. The singleton component makes the shared objects,
 * such as the GitHub client, the Room DAO, the parsers and the repositories. It does this through
 * one SwitchingProvider that picks what to build by an integer id, and DoubleCheck wrappers make
 * each of those objects once. The view-model component builds the nine screen models from those
 * shared repositories, plus a Navigator factory. Nothing is built until a provider's get() is
 * first called.
 */
package ua.calralia.book_story

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.google.common.collect.ImmutableMap
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck
import java.io.File
import java.util.Objects
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.commonmark.node.BlockQuote
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.ThematicBreak
import org.commonmark.parser.Parser
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ua.calralia.book_story.data.local.data_store.DataStoreImpl
import ua.calralia.book_story.data.local.notification.UpdatesNotificationService
import ua.calralia.book_story.data.local.notification.UpdatesNotificationServiceImpl
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.local.room.BookDatabase
import ua.calralia.book_story.data.local.room.DatabaseHelper
import ua.calralia.book_story.data.mapper.book.BookMapper
import ua.calralia.book_story.data.mapper.book.BookMapperImpl
import ua.calralia.book_story.data.mapper.color_preset.ColorPresetMapper
import ua.calralia.book_story.data.mapper.color_preset.ColorPresetMapperImpl
import ua.calralia.book_story.data.mapper.history.HistoryMapper
import ua.calralia.book_story.data.mapper.history.HistoryMapperImpl
import ua.calralia.book_story.data.parser.DocumentParser
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.data.parser.FileParserImpl
import ua.calralia.book_story.data.parser.MarkdownParser
import ua.calralia.book_story.data.parser.TextParser
import ua.calralia.book_story.data.parser.TextParserImpl
import ua.calralia.book_story.data.parser.epub.EpubFileParser
import ua.calralia.book_story.data.parser.epub.EpubTextParser
import ua.calralia.book_story.data.parser.fb2.Fb2FileParser
import ua.calralia.book_story.data.parser.fb2.Fb2TextParser
import ua.calralia.book_story.data.parser.html.HtmlFileParser
import ua.calralia.book_story.data.parser.html.HtmlTextParser
import ua.calralia.book_story.data.parser.pdf.PdfFileParser
import ua.calralia.book_story.data.parser.pdf.PdfTextParser
import ua.calralia.book_story.data.parser.txt.TxtFileParser
import ua.calralia.book_story.data.parser.txt.TxtTextParser
import ua.calralia.book_story.data.remote.GithubAPI
import ua.calralia.book_story.data.repository.BookRepositoryImpl
import ua.calralia.book_story.data.repository.ColorPresetRepositoryImpl
import ua.calralia.book_story.data.repository.DataStoreRepositoryImpl
import ua.calralia.book_story.data.repository.FileSystemRepositoryImpl
import ua.calralia.book_story.data.repository.HistoryRepositoryImpl
import ua.calralia.book_story.data.repository.RemoteRepositoryImpl
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.repository.BookRepository
import ua.calralia.book_story.domain.repository.ColorPresetRepository
import ua.calralia.book_story.domain.repository.DataStoreRepository
import ua.calralia.book_story.domain.repository.FileSystemRepository
import ua.calralia.book_story.domain.repository.HistoryRepository
import ua.calralia.book_story.domain.repository.RemoteRepository
import ua.calralia.book_story.domain.use_case.book.CanResetCover
import ua.calralia.book_story.domain.use_case.book.DeleteBooks
import ua.calralia.book_story.domain.use_case.book.GetBookById
import ua.calralia.book_story.domain.use_case.book.GetBooks
import ua.calralia.book_story.domain.use_case.book.GetBooksById
import ua.calralia.book_story.domain.use_case.book.GetText
import ua.calralia.book_story.domain.use_case.book.InsertBook
import ua.calralia.book_story.domain.use_case.book.ResetCoverImage
import ua.calralia.book_story.domain.use_case.book.UpdateBook
import ua.calralia.book_story.domain.use_case.book.UpdateCoverImageOfBook
import ua.calralia.book_story.domain.use_case.color_preset.DeleteColorPreset
import ua.calralia.book_story.domain.use_case.color_preset.GetColorPresets
import ua.calralia.book_story.domain.use_case.color_preset.ReorderColorPresets
import ua.calralia.book_story.domain.use_case.color_preset.SelectColorPreset
import ua.calralia.book_story.domain.use_case.color_preset.UpdateColorPreset
import ua.calralia.book_story.domain.use_case.data_store.ChangeLanguage
import ua.calralia.book_story.domain.use_case.data_store.GetAllSettings
import ua.calralia.book_story.domain.use_case.data_store.SetDatastore
import ua.calralia.book_story.domain.use_case.file_system.GetBookFromFile
import ua.calralia.book_story.domain.use_case.file_system.GetFilesFromDevice
import ua.calralia.book_story.domain.use_case.history.DeleteHistory
import ua.calralia.book_story.domain.use_case.history.DeleteWholeHistory
import ua.calralia.book_story.domain.use_case.history.GetHistory
import ua.calralia.book_story.domain.use_case.history.GetLatestHistory
import ua.calralia.book_story.domain.use_case.history.InsertHistory
import ua.calralia.book_story.domain.use_case.remote.CheckForUpdates
import ua.calralia.book_story.ui.about.AboutModel
import ua.calralia.book_story.ui.book_info.BookInfoModel
import ua.calralia.book_story.ui.browse.BrowseModel
import ua.calralia.book_story.ui.history.HistoryModel
import ua.calralia.book_story.ui.library.LibraryModel
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.reader.ReaderModel
import ua.calralia.book_story.ui.settings.SettingsModel
import ua.calralia.book_story.ui.start.StartModel

/**
 * The private constructor means no instance of this outer class is ever made. builder() is the
 * only entry point, and the working component is the nested SingletonCImpl that Builder.build()
 * returns.
 */
internal class DaggerApplication_HiltComponents_SingletonC private constructor() {

  class Builder private constructor() {
    /**
     * Secondary constructor that builder() calls with 0; it only delegates to the private
     * no-argument constructor.
     */
    constructor(i: Int) : this()

    private var applicationContextModule: ApplicationContextModule? = null

    /**
     * Stores the module that supplies the Application. Preconditions.checkNotNull throws
     * NullPointerException on null, and a second call replaces the first module.
     */
    fun applicationContextModule(module: ApplicationContextModule): Builder = this.apply {
      applicationContextModule = Preconditions.checkNotNull(module)
    }

    /**
     * Throws IllegalStateException with the message below when applicationContextModule() was
     * never called. Otherwise each call returns a new SingletonCImpl, so two calls give two
     * separate graphs, each with its own cached singletons.
     */
    fun build(): Application_HiltComponents.SingletonC {
      checkNotNull(applicationContextModule) { "ApplicationContextModule must be set" }
      return SingletonCImpl(applicationContextModule!!)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder(0)
  }

  /**
   * Root component: holds the ApplicationContextModule and one cached provider per shared object,
   * and hands out builders for the activity-retained scope.
   */
  private class SingletonCImpl(
    val contextModule: ApplicationContextModule
  ) : Application_HiltComponents.SingletonC() {
    /**
     * Self-reference handed to child builders so they can reach these providers.
     */
    val singletonCImpl: SingletonCImpl = this

    /**
     * The providers are typed Provider<*>, so every consumer casts get() to the concrete type it
     * needs, as SwitchingProvider and markdownParser() do. A wrong cast fails with
     * ClassCastException at that call.
     */
    val gitHubApiProvider: Provider<*>

    val updatesNotificationServiceProvider: Provider<*>

    val remoteRepositoryProvider: Provider<*>

    val bookDaoProvider: Provider<*>

    val bookMapperProvider: Provider<*>

    val fileParserProvider: Provider<*>

    val markdownParserProvider: Provider<*>

    val textParserProvider: Provider<*>

    val bookRepositoryProvider: Provider<*>

    val historyMapperProvider: Provider<*>

    val historyRepositoryProvider: Provider<*>

    val fileSystemRepositoryProvider: Provider<*>

    val dataStoreRepositoryProvider: Provider<*>

    val colorPresetMapperProvider: Provider<*>

    val colorPresetRepositoryProvider: Provider<*>

    /**
     * Each field wraps a SwitchingProvider with an id in DoubleCheck.provider, so the object is
     * built on the first get() and that same instance is returned afterwards, also across threads.
     * Assignment order does not matter, since nothing is built here. SwitchingProvider reads the
     * sibling fields only when get() runs, after init has set them all.
     */
    init {
      gitHubApiProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 1))
      updatesNotificationServiceProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 2))
      remoteRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 0))
      bookDaoProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 4))
      bookMapperProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 5))
      fileParserProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 6))
      markdownParserProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 8))
      textParserProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 7))
      bookRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 3))
      historyMapperProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 10))
      historyRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 9))
      fileSystemRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 11))
      dataStoreRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 12))
      colorPresetMapperProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 14))
      colorPresetRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 13))
    }

    /**
     * Each call makes a new ActivityRetainedCBuilder tied to this singleton component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl)

    /**
     * Each call returns a new MarkdownParser, but all of them wrap the one commonmark Parser
     * cached under id 8.
     */
    fun markdownParser(): MarkdownParser = MarkdownParser(markdownParserProvider.get() as
        Parser)

    /**
     * Builds the object for its id on each get() and caches nothing itself, so only the
     * DoubleCheck wrapper from init makes the result a singleton. Ids 0 to 14 are handled, and any
     * other id throws AssertionError. Ids that need other objects fetch them through the sibling
     * providers, so the first get() on id 3 also builds ids 4, 5, 6, 7 and 8 if they are not built
     * yet.
     */
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val id: Int
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T =
          when (id) {
        // Remote repository: the application plus the cached GitHub API from id 1 and the
        // notification service from id 2.
        0 -> {
          val application =
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule)
          val api = singletonCImpl.gitHubApiProvider.get() as GithubAPI
          val service = singletonCImpl.updatesNotificationServiceProvider.get() as
              UpdatesNotificationService
          RemoteRepositoryImpl(application, api, service)
        }
        1 -> {
          // Moshi with Kotlin reflection support, then a Retrofit client for the GitHub API
          val moshiBuilder = Moshi.Builder()
          val jsonAdapterFactory = KotlinJsonAdapterFactory()
          moshiBuilder.add(jsonAdapterFactory)
          val moshi = moshiBuilder.build()
          val retrofitBuilder = Retrofit.Builder()
          // The setting GithubAPI.BASE_URL_PROPERTY points a run or a test at a server on this machine
          val url = (System.getProperty(GithubAPI.BASE_URL_PROPERTY) ?: "https://api.github.com/").toHttpUrl()
          val pathSegments = url.pathSegments
          // Retrofit needs a base URL whose last path segment is empty, meaning it ends in a
          // slash. The default value ends in a slash, so its only segment is empty and it passes.
          // A property value ending in /api has the segments [api] and throws
          // IllegalArgumentException here. A malformed property value already throws
          // IllegalArgumentException in toHttpUrl().
          if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
          }
          // The Moshi converter turns JSON responses into the types GithubAPI declares, and
          // create() returns a Retrofit proxy implementing that interface.
          retrofitBuilder.baseUrl(url)
          retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
          retrofitBuilder.build().create(GithubAPI::class.java)
        }
        2 -> {
          val application =
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule)
          UpdatesNotificationServiceImpl(application)
        }
        // Book repository: the DAO from id 4, book mapper from id 5, file parser from id 6 and
        // text parser from id 7, all shared singletons.
        3 -> {
          val application =
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule)
          val dao = singletonCImpl.bookDaoProvider.get() as BookDao
          val mapper = singletonCImpl.bookMapperProvider.get() as BookMapper
          val fileParser = singletonCImpl.fileParserProvider.get() as FileParser
          val textParser = singletonCImpl.textParserProvider.get() as TextParser
          BookRepositoryImpl(application, dao, mapper, fileParser, textParser)
        }
        4 -> {
          // Removes the old books folder, builds the Room database and hands out its DAO
          val application =
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule)
          // This runs once per SingletonCImpl, on the first DAO request, because id 4 is wrapped
          // in DoubleCheck. The books folder under filesDir is deleted with all its contents
          // before the database is opened.
          val filesDir = application.filesDir
          val booksDir = File(filesDir, "books")
          if (booksDir.exists()) {
            booksDir.deleteRecursively()
          }
          // Opens the database file named book_db with the three migrations from DatabaseHelper.
          // allowMainThreadQueries stops Room from throwing when a DAO call runs on the main
          // thread. Only the DAO is returned, and ids 3, 9, 11 and 13 all share it.
          Room.databaseBuilder(application, BookDatabase::class.java, "book_db")
              .addMigrations(DatabaseHelper.firstMigration, DatabaseHelper.secondMigration,
                  DatabaseHelper.thirdMigration)
              .allowMainThreadQueries()
              .build()
              .bookDao()
        }
        5 -> BookMapperImpl()
        // File parser with one parser per format: TXT, PDF, EPUB, FB2 and HTML. Only the PDF
        // parser takes the application.
        6 -> {
          val txtFileParser = TxtFileParser()
          val application =
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule)
          FileParserImpl(
              txtFileParser,
              PdfFileParser(application),
              EpubFileParser(),
              Fb2FileParser(),
              HtmlFileParser()
          )
        }
        // Text parser for the same five formats. markdownParser() is called five times, so each
        // format gets its own MarkdownParser over the shared Parser from id 8. EPUB and HTML go
        // through the app's DocumentParser, not the commonmark class used under id 8.
        7 -> TextParserImpl(
    TxtTextParser(singletonCImpl.markdownParser()),
    PdfTextParser(singletonCImpl.markdownParser(),
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule)),
    Fb2TextParser(singletonCImpl.markdownParser()),
    EpubTextParser(DocumentParser(singletonCImpl.markdownParser())),
    HtmlTextParser(DocumentParser(singletonCImpl.markdownParser()))
  )
        8 -> {
          // Markdown parser limited to the listed block types
          val builder = Parser.builder()
          val enabledBlockTypes = setOf(Heading::class.java, HtmlBlock::class.java,
              ThematicBreak::class.java, BlockQuote::class.java, FencedCodeBlock::class.java,
              IndentedCodeBlock::class.java, ThematicBreak::class.java)
          Objects.requireNonNull(enabledBlockTypes, "enabledBlockTypes must not be null")
          // Each requested type must be one that commonmark's own DocumentParser parses by
          // default; it is named in full to keep it apart from the app's DocumentParser. A type
          // outside that set throws IllegalArgumentException listing the allowed types, and the
          // Parser is never built.
          for (blockType in enabledBlockTypes) {
            val blockParserTypes = org.commonmark.internal.DocumentParser.getDefaultBlockParserTypes()
            if (!blockParserTypes.contains(blockType)) {
              throw IllegalArgumentException("Can't enable block type " + blockType +
                  ", possible options are: " + blockParserTypes)
            }
          }
          // Block types left out of the set, such as ListBlock, are not recognized as blocks by
          // the built Parser.
          builder.enabledBlockTypes(enabledBlockTypes)
          builder.build()
        }
        // History repository shares the BookDao from id 4, so history is read and written through
        // the same DAO as books.
        9 -> HistoryRepositoryImpl(
    singletonCImpl.bookDaoProvider.get() as BookDao,
    singletonCImpl.historyMapperProvider.get() as HistoryMapper
  )
        10 -> HistoryMapperImpl()
        // File-system repository: the application, the shared DAO and the same FileParser instance
        // the book repository uses.
        11 -> FileSystemRepositoryImpl(
    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule),
    singletonCImpl.bookDaoProvider.get() as BookDao,
    singletonCImpl.fileParserProvider.get() as FileParser
  )
        // The DataStoreImpl is made inline with no provider of its own, yet DoubleCheck on id 12
        // still keeps it to one per component.
        12 -> DataStoreRepositoryImpl(
    DataStoreImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule))
  )
        // Colour-preset repository, again over the shared BookDao, with the mapper from id 14.
        13 -> ColorPresetRepositoryImpl(
    singletonCImpl.bookDaoProvider.get() as BookDao,
    singletonCImpl.colorPresetMapperProvider.get() as ColorPresetMapper
  )
        14 -> ColorPresetMapperImpl()
        else -> throw AssertionError(id)
      } as T
    }
  }

  /**
   * Collects what a view-model component needs; the setter methods return this, so calls can be
   * chained.
   */
  private class ViewModelCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null

    var retainedLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder = this.apply {
      this.savedStateHandle = savedStateHandle
    }

    override fun viewModelLifecycle(retainedLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this.apply {
      this.retainedLifecycle = retainedLifecycle
    }

    /**
     * Both savedStateHandle() and viewModelLifecycle() must be called first, or build() throws
     * IllegalStateException naming the missing one. Each build() makes a new ViewModelCImpl.
     */
    override fun build(): ViewModelComponent {
      checkNotNull(savedStateHandle) { "SavedStateHandle must be set" }
      checkNotNull(retainedLifecycle) { "ViewModelLifecycle must be set" }
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  /**
   * Component for one view model: it keeps that view model's SavedStateHandle and reaches shared
   * objects through singletonCImpl.
   */
  private class ViewModelCImpl(
    val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    val savedStateHandle: SavedStateHandle
  ) : Application_HiltComponents.ViewModelC() {
    val aboutModelProvider: Provider<*>

    val bookInfoModelProvider: Provider<*>

    val browseModelProvider: Provider<*>

    val historyModelProvider: Provider<*>

    val libraryModelProvider: Provider<*>

    val mainModelProvider: Provider<*>

    val readerModelProvider: Provider<*>

    val settingsModelProvider: Provider<*>

    val startModelProvider: Provider<*>

    val navigatorFactoryProvider: Provider<*>

    /**
     * Ids 0 to 8 are plain SwitchingProviders with no caching wrapper, so each get() constructs a
     * new model.
     */
    init {
      aboutModelProvider = SwitchingProvider<Any?>(this, 0)
      bookInfoModelProvider = SwitchingProvider<Any?>(this, 1)
      browseModelProvider = SwitchingProvider<Any?>(this, 2)
      historyModelProvider = SwitchingProvider<Any?>(this, 3)
      libraryModelProvider = SwitchingProvider<Any?>(this, 4)
      mainModelProvider = SwitchingProvider<Any?>(this, 5)
      readerModelProvider = SwitchingProvider<Any?>(this, 6)
      settingsModelProvider = SwitchingProvider<Any?>(this, 7)
      startModelProvider = SwitchingProvider<Any?>(this, 8)
      // Id 9 yields a Navigator.Factory, not a model. The SingleCheck caches the navigator factory after its first
      // creation.
      navigatorFactoryProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 9))
    }

    /**
     * Maps the Navigator class name to the Navigator.Factory from id 9. The factory is fetched
     * when this map is built, not when the key is looked up.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = LazyClassKeyMap.of(ImmutableMap.of(
        "ua.calralia.book_story.domain.navigator.Navigator", navigatorFactoryProvider.get()))

    /**
     * Keys are class names held as strings, and lookups by Class match on the class name, so no
     * model class is loaded to build the map. The nine entries fit the expected size of 9. The
     * unchecked cast presents the Provider<*> values as javax.inject.Provider<ViewModel>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> = LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize<String, Any>(9).apply {
      put("ua.calralia.book_story.ui.about.AboutModel", aboutModelProvider)
      put("ua.calralia.book_story.ui.book_info.BookInfoModel", bookInfoModelProvider)
      put("ua.calralia.book_story.ui.browse.BrowseModel", browseModelProvider)
      put("ua.calralia.book_story.ui.history.HistoryModel", historyModelProvider)
      put("ua.calralia.book_story.ui.library.LibraryModel", libraryModelProvider)
      put("ua.calralia.book_story.ui.main.MainModel", mainModelProvider)
      put("ua.calralia.book_story.ui.reader.ReaderModel", readerModelProvider)
      put("ua.calralia.book_story.ui.settings.SettingsModel", settingsModelProvider)
      put("ua.calralia.book_story.ui.start.StartModel", startModelProvider)
    }.build()) as Map<Class<*>, javax.inject.Provider<ViewModel>>

    /**
     * Builds the model for its id from use cases wrapped around singleton repositories. The use
     * cases are new for each model, but the repositories are not: in id 1, the six
     * bookRepositoryProvider.get() calls all return the same BookRepositoryImpl.
     */
    class SwitchingProvider<T>(
      val viewModelCImpl: ViewModelCImpl,
      val id: Int
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T =
          when (id) {
        0 -> AboutModel(
    CheckForUpdates(viewModelCImpl.singletonCImpl.remoteRepositoryProvider.get() as RemoteRepository)
  )
        1 -> BookInfoModel(
    GetBookById(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    UpdateBook(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    CanResetCover(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    UpdateCoverImageOfBook(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    ResetCoverImage(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    DeleteBooks(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository,
        viewModelCImpl.singletonCImpl.historyRepositoryProvider.get() as HistoryRepository)
  )
        2 -> BrowseModel(
    GetFilesFromDevice(viewModelCImpl.singletonCImpl.fileSystemRepositoryProvider.get() as
        FileSystemRepository),
    GetBookFromFile(viewModelCImpl.singletonCImpl.fileSystemRepositoryProvider.get() as
        FileSystemRepository),
    InsertBook(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository)
  )
        3 -> HistoryModel(
    GetHistory(viewModelCImpl.singletonCImpl.historyRepositoryProvider.get() as HistoryRepository),
    GetBooksById(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    InsertHistory(viewModelCImpl.singletonCImpl.historyRepositoryProvider.get() as
        HistoryRepository),
    DeleteHistory(viewModelCImpl.singletonCImpl.historyRepositoryProvider.get() as
        HistoryRepository),
    DeleteWholeHistory(viewModelCImpl.singletonCImpl.historyRepositoryProvider.get() as
        HistoryRepository)
  )
        4 -> LibraryModel(
    GetBooks(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    DeleteBooks(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository,
        viewModelCImpl.singletonCImpl.historyRepositoryProvider.get() as HistoryRepository),
    UpdateBook(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository)
  )
        // MainModel is the only model here that receives the component's SavedStateHandle
        // directly; the Navigator factory under id 9 is its other user.
        5 -> MainModel(
    viewModelCImpl.savedStateHandle,
    SetDatastore(viewModelCImpl.singletonCImpl.dataStoreRepositoryProvider.get() as
        DataStoreRepository),
    ChangeLanguage(viewModelCImpl.singletonCImpl.dataStoreRepositoryProvider.get() as
        DataStoreRepository),
    CheckForUpdates(viewModelCImpl.singletonCImpl.remoteRepositoryProvider.get() as RemoteRepository),
    GetAllSettings(viewModelCImpl.singletonCImpl.dataStoreRepositoryProvider.get() as
        DataStoreRepository)
  )
        6 -> ReaderModel(
    GetBookById(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    UpdateBook(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    GetText(viewModelCImpl.singletonCImpl.bookRepositoryProvider.get() as BookRepository),
    GetLatestHistory(viewModelCImpl.singletonCImpl.historyRepositoryProvider.get() as
        HistoryRepository)
  )
        7 -> SettingsModel(
    GetColorPresets(viewModelCImpl.singletonCImpl.colorPresetRepositoryProvider.get() as
        ColorPresetRepository),
    UpdateColorPreset(viewModelCImpl.singletonCImpl.colorPresetRepositoryProvider.get() as
        ColorPresetRepository),
    SelectColorPreset(viewModelCImpl.singletonCImpl.colorPresetRepositoryProvider.get() as
        ColorPresetRepository),
    ReorderColorPresets(viewModelCImpl.singletonCImpl.colorPresetRepositoryProvider.get() as
        ColorPresetRepository),
    DeleteColorPreset(viewModelCImpl.singletonCImpl.colorPresetRepositoryProvider.get() as
        ColorPresetRepository)
  )
        8 -> StartModel()
        // Each create() builds a new Navigator from this view model's SavedStateHandle and the
        // given screen, so all navigators from one factory share that handle.
        9 -> object : Navigator.Factory {
          override fun create(screen: Screen): Navigator = Navigator(viewModelCImpl.savedStateHandle,
              screen)
        }
        else -> throw AssertionError(id)
      } as T
    }
  }

  /**
   * Builder for the activity component; activity() must be called before build(), which otherwise
   * throws IllegalStateException.
   */
  private class ActivityCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : ActivityComponentBuilder {
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder = this.apply {
      this.activity = activity
    }

    override fun build(): ActivityComponent {
      checkNotNull(activity) { "Activity must be set" }
      // Each build makes a new ActivityCImpl over the same singleton and retained components.
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  private class ActivityCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : Application_HiltComponents.ActivityC() {
    /**
     * Pairs the key map from getViewModelKeys() with a view-model builder bound to this activity's retained
     * scope.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
      getViewModelKeys(), ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))

    /**
     * Lists ten names, Navigator included, while ViewModelCImpl.getHiltViewModelMap() maps the nine models.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize<String, Boolean>(10).apply {
      put("ua.calralia.book_story.ui.about.AboutModel", true)
      put("ua.calralia.book_story.ui.book_info.BookInfoModel", true)
      put("ua.calralia.book_story.ui.browse.BrowseModel", true)
      put("ua.calralia.book_story.ui.history.HistoryModel", true)
      put("ua.calralia.book_story.ui.library.LibraryModel", true)
      put("ua.calralia.book_story.ui.main.MainModel", true)
      put("ua.calralia.book_story.domain.navigator.Navigator", true)
      put("ua.calralia.book_story.ui.reader.ReaderModel", true)
      put("ua.calralia.book_story.ui.settings.SettingsModel", true)
      put("ua.calralia.book_story.ui.start.StartModel", true)
    }.build())

    /**
     * Each call returns a new ViewModelCBuilder bound to this activity's retained component, as
     * getHiltInternalFactoryFactory() also does.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(singletonCImpl,
        activityRetainedCImpl)
  }

  /**
   * Builder for the retained component: savedStateHandleHolder() must be set or build() throws
   * IllegalStateException, and each build() makes a new ActivityRetainedCImpl.
   */
  private class ActivityRetainedCBuilder(
    val singletonCImpl: SingletonCImpl
  ) : ActivityRetainedComponentBuilder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder):
        ActivityRetainedComponentBuilder = this.apply {
      this.savedStateHandleHolder = savedStateHandleHolder
    }

    override fun build(): ActivityRetainedComponent {
      checkNotNull(savedStateHandleHolder) { "SavedStateHandleHolder must be set" }
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  /**
   * Created once per retained scope. Activity builders made by activityComponentBuilder() all point back at this same
   * instance.
   */
  private class ActivityRetainedCImpl(
    val singletonCImpl: SingletonCImpl
  ) : Application_HiltComponents.ActivityRetainedC() {
    /**
     * Self-reference handed to the activity builders.
     */
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * DoubleCheck makes this provider return its first RetainedLifecycleImpl on every later get(),
     * so each retained component has one lifecycle object.
     */
    val retainedLifecycleProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any?>())

    /**
     * Each call returns a new activity builder over this component and the singleton one.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycleProvider.get() as
        ActivityRetainedLifecycle

    /**
     * Every get() returns a new RetainedLifecycleImpl. getActivityRetainedLifecycle() casts it to ActivityRetainedLifecycle.
     */
    class SwitchingProvider<T> : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T = ((RetainedLifecycleImpl() as T))
    }
  }
}
