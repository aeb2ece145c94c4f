package ua.calralia.book_story

import android.app.Activity
import android.app.ActivityManager
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.SavedStateHandle
import androidx.room.AutoClosingRoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.SQLiteCopyOpenHelper
import androidx.room.TransactionExecutor
import androidx.sqlite.db.SupportSQLiteCompat
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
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
import java.util.BitSet
import java.util.Objects
import okhttp3.HttpUrl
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
import ua.calralia.book_story.ui.main.Hilt_MainActivity
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.reader.ReaderModel
import ua.calralia.book_story.ui.settings.SettingsModel
import ua.calralia.book_story.ui.start.StartModel

/**
 * Holds the singleton component and the builders for the retained, activity and view-model scopes.
 * Every lower scope keeps a reference to SingletonCImpl and reads the shared providers from it,
 * never building them itself.
 */
internal class DaggerApplication_HiltComponents_SingletonC private constructor() {

  class Builder private constructor() {
    constructor(i: Int) : this()
  }

  private class SingletonCImpl(
    val contextModule: ApplicationContextModule
  ) : Application_HiltComponents.SingletonC() {
    /**
     * Handed to the builders created below so that child scopes reach the same singleton.
     */
    val singletonCImpl: SingletonCImpl = this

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

    init {
      // SwitchingProvider reads its sibling fields only inside get(), so the assignment order here
      // does not matter as long as nothing calls get() before init ends. Each id must equal the
      // branch in SwitchingProvider.get that builds the type the field is later cast to. A
      // mismatched id makes the caller's cast throw ClassCastException.
      gitHubApiProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 1))
      updatesNotificationServiceProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 2))
      remoteRepositoryProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 0))
      bookDaoProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 4))
      bookMapperProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 5))
      fileParserProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 6))
      markdownParserProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 8))
      textParserProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 7))
      bookRepositoryProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 3))
      historyMapperProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 10))
      historyRepositoryProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 9))
      fileSystemRepositoryProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 11))
      dataStoreRepositoryProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 12))
      colorPresetMapperProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 14))
      colorPresetRepositoryProvider = DoubleCheck.a(SwitchingProvider<Any?>(this, 13))
    }

    /**
     * Each call returns a new builder bound to this singleton.
     */
    override fun a(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl)

    /**
     * Each call wraps the Parser from markdownParserProvider in a new MarkdownParser. Branch 7
     * calls this five times and gets five wrappers.
     */
    fun markdownParser(): MarkdownParser = MarkdownParser(markdownParserProvider.get() as
        Parser)

    /**
     * One provider class serves every singleton binding, and the id picks the branch. Dependencies
     * are never built inline. Each branch pulls them through the sibling provider fields, so a
     * branch's id and the field holding it must stay in step.
     */
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val id: Int
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T =
          when (id) {
        // Depends on ids 1 and 2, so building the remote repository first builds the GitHub client
        // and the notification service.
        0 -> {
          val application =
              ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.contextModule)
          val api = singletonCImpl.gitHubApiProvider.get() as GithubAPI
          val service = singletonCImpl.updatesNotificationServiceProvider.get() as
              UpdatesNotificationService
          RemoteRepositoryImpl(application, api, service)
        }
        1 -> {
          // Moshi with Kotlin reflection support, then a Retrofit client for the GitHub API
          val moshiBuilder = Moshi.Builder()
          val jsonAdapterFactory = KotlinJsonAdapterFactory()
          moshiBuilder.a.add(moshiBuilder.b++, jsonAdapterFactory)
          val moshi = Moshi(moshiBuilder)
          val retrofitBuilder = Retrofit.Builder()
          val urlBuilder = HttpUrl.Builder()
          urlBuilder.b(null, "https://api.github.com/")
          val url = urlBuilder.a()
          val pathSegments = url.f
          if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
          }
          retrofitBuilder.a = url
          retrofitBuilder.b.add(MoshiConverterFactory(moshi))
          retrofitBuilder.a().b() as GithubAPI
        }
        2 -> {
          val application =
              ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.contextModule)
          UpdatesNotificationServiceImpl(application)
        }
        3 -> {
          val application =
              ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.contextModule)
          // Branch 4 is reached through bookDaoProvider. Building this repository, or those for
          // ids 9, 11 or 13, therefore runs the folder deletion and database build in branch 4.
          val dao = singletonCImpl.bookDaoProvider.get() as BookDao
          val mapper = singletonCImpl.bookMapperProvider.get() as BookMapper
          val fileParser = singletonCImpl.fileParserProvider.get() as FileParser
          val textParser = singletonCImpl.textParserProvider.get() as TextParser
          BookRepositoryImpl(application, dao, mapper, fileParser, textParser)
        }
        4 -> {
          // Removes the old books folder, builds the Room database and hands out its DAO
          val application =
              ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.contextModule)
          // Runs every time this branch runs, before the database exists. Anything kept under
          // filesDir/books is removed without a check. The Boolean result of deleteRecursively is
          // not read, so a partly deleted folder does not stop the database build.
          val filesDir = application.filesDir
          val booksDir = File(filesDir, "books")
          if (booksDir.exists()) {
            booksDir.deleteRecursively()
          }
          Room.a
          if ("book_db".isBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
          }
          val builder = RoomDatabase.Builder<BookDatabase>(application)
          // Three migrations from DatabaseHelper are registered.
          val migrations = arrayOf(DatabaseHelper.firstMigration, DatabaseHelper.secondMigration,
              DatabaseHelper.thirdMigration)
          if (builder.m == null) {
            builder.m = HashSet()
          }
          // Both values of each migration go into the set checked against
          // migrationsNotRequiredFrom below.
          for (migration in migrations) {
            builder.m!!.add(migration.a)
            builder.m!!.add(migration.b)
          }
          builder.k.a(*migrations)
          // Read back below as allowMainThreadQueries and passed into the configuration.
          builder.g = true
          // Both executors end up set. If neither was given, both use ArchTaskExecutor.c. If only
          // the query executor was given, the transaction executor reuses it. If only the
          // transaction executor was given, queries reuse it. If both were given, both are kept.
          val queryExecutor = builder.e
          if (queryExecutor == null && builder.f == null) {
            builder.f = ArchTaskExecutor.c
            builder.e = builder.f
          } else if (queryExecutor != null && builder.f == null) {
            builder.f = queryExecutor
          } else if (queryExecutor == null) {
            builder.e = builder.f
          }
          val migrationVersions = builder.m
          val migrationsNotRequiredFrom = builder.l
          // Per the message below, no start or end version of a supplied migration may also appear
          // in migrationsNotRequiredFrom. A version in both sets fails the build here.
          if (migrationVersions != null) {
            for (version in migrationVersions) {
              if (migrationsNotRequiredFrom.contains(version)) {
                throw IllegalArgumentException("Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: $version")
              }
            }
          }
          val openHelperFactory = FrameworkSQLiteOpenHelperFactory()
          if (builder.j > 0L) {
            throw IllegalArgumentException("Required value was null.")
          }
          val callbacks = builder.b
          val allowMainThreadQueries = builder.g
          var journalMode = builder.h
          val context = builder.a
          val automatic = RoomDatabase.JournalMode.AUTOMATIC
          val writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
          // AUTOMATIC is resolved here. It becomes WRITE_AHEAD_LOGGING unless the device reports
          // low RAM, and TRUNCATE in that case. It also becomes TRUNCATE when no ActivityManager
          // is returned. An explicitly chosen mode passes through unchanged.
          if (journalMode == automatic) {
            val systemService = context.getSystemService("activity")
            val manager = systemService as? ActivityManager
            if (manager != null) {
              SupportSQLiteCompat.Api19Impl.a
              journalMode = if (!manager.isLowRamDevice) {
                writeAheadLogging
              } else {
                RoomDatabase.JournalMode.TRUNCATE
              }
            } else {
              journalMode = RoomDatabase.JournalMode.TRUNCATE
            }
          }
          // After the fallback above both values are non-null, so these throws only fire if that
          // block changes.
          val configuredQueryExecutor = builder.e
              ?: throw IllegalArgumentException("Required value was null.")
          val transactionExecutor = builder.f
              ?: throw IllegalArgumentException("Required value was null.")
          val typeConverters = builder.c
          val autoMigrationSpecs = builder.d
          val requireMigration = builder.i
          val migrationContainer = builder.k
          val configuration = DatabaseConfiguration(context, openHelperFactory, migrationContainer,
              callbacks, allowMainThreadQueries, journalMode, configuredQueryExecutor,
              transactionExecutor, requireMigration, migrationsNotRequiredFrom, typeConverters,
              autoMigrationSpecs)
          Room.a
          // Locates the Room-generated implementation class of the database
          val fullPackage = BookDatabase::class.java.`package`!!.name
          var canonicalName = BookDatabase::class.java.canonicalName!!
          if (fullPackage.length != 0) {
            canonicalName = canonicalName.substring(fullPackage.length + 1)
          }
          val implName = canonicalName.replace('.', '_') + "_Impl"
          val instance = try {
            val implClass = Class.forName(
                if (fullPackage.length == 0) implName else "$fullPackage.$implName", true,
                BookDatabase::class.java.classLoader)
            implClass.getDeclaredConstructor().newInstance()
          } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for " +
                BookDatabase::class.java.canonicalName + ". " + implName + " does not exist")
          } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor " +
                BookDatabase::class.java.canonicalName)
          } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of " +
                BookDatabase::class.java.canonicalName)
          }
          val database = instance as RoomDatabase
          database.d = database.e(configuration)
          // Matches the required auto migration specs against the configured ones
          val usedSpecs = BitSet()
          val configuredSpecs = configuration.k
          for (specClass in database.h()) {
            var specIndex = -1
            for (index in configuredSpecs.indices.reversed()) {
              if (specClass.isAssignableFrom(configuredSpecs[index].javaClass)) {
                usedSpecs.set(index)
                specIndex = index
                break
              }
            }
            if (specIndex < 0) {
              throw IllegalArgumentException("A required auto migration spec (" +
                  specClass.canonicalName + ") is missing in the database configuration.")
            }
            database.h.put(specClass, configuredSpecs[specIndex])
          }
          for (index in configuredSpecs.indices.reversed()) {
            if (!usedSpecs.get(index)) {
              throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
            }
          }
          // An auto migration is added only when the container has no migration with the same
          // start and end keys. A migration already in the container for that pair stays, and the
          // auto migration is dropped.
          for (migration in database.f(database.h)) {
            val startVersion = migration.a
            val container = configuration.b
            val migrationsByStart = container.a
            val containsKey = if (migrationsByStart.containsKey(startVersion)) {
              val migrationsByEnd = migrationsByStart[startVersion] ?: emptyMap()
              migrationsByEnd.containsKey(migration.b)
            } else {
              false
            }
            if (!containsKey) {
              container.a(migration)
            }
          }
          RoomDatabase.n(SQLiteCopyOpenHelper::class.java, database.g())
          RoomDatabase.n(AutoClosingRoomOpenHelper::class.java, database.g())
          // WAL is switched on only when the resolved mode is exactly WRITE_AHEAD_LOGGING.
          // TRUNCATE or any other mode turns it off on the open helper.
          val walEnabled = configuration.e == writeAheadLogging
          database.g().setWriteAheadLoggingEnabled(walEnabled)
          database.g = configuration.c
          database.b = configuration.f
          database.c = TransactionExecutor(configuration.g)
          database.f = configuration.d
          // Matches the required type converters against the configured ones
          val usedConverters = BitSet()
          val configuredConverters = configuration.j
          for ((key, converterClasses) in database.i()) {
            for (converterClass in converterClasses) {
              var converterIndex = -1
              for (index in configuredConverters.indices.reversed()) {
                if (converterClass.isAssignableFrom(configuredConverters[index].javaClass)) {
                  usedConverters.set(index)
                  converterIndex = index
                  break
                }
              }
              if (converterIndex < 0) {
                throw IllegalArgumentException("A required type converter (" + converterClass +
                    ") for " + key.canonicalName + " is missing in the database configuration.")
              }
              database.l.put(converterClass, configuredConverters[converterIndex])
            }
          }
          for (index in configuredConverters.indices.reversed()) {
            if (!usedConverters.get(index)) {
              throw IllegalArgumentException("Unexpected type converter " +
                  configuredConverters[index] +
                  ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
            }
          }
          (database as BookDatabase).bookDao()
              ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        5 -> BookMapperImpl()
        6 -> {
          val txtFileParser = TxtFileParser()
          val application =
              ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.contextModule)
          FileParserImpl(
              txtFileParser,
              PdfFileParser(application),
              EpubFileParser(),
              Fb2FileParser(),
              HtmlFileParser()
          )
        }
        // Every text parser gets its own MarkdownParser. Epub and Html also get their own
        // DocumentParser around it. Pdf is the only one that also takes the application.
        7 -> TextParserImpl(
    TxtTextParser(singletonCImpl.markdownParser()),
    PdfTextParser(singletonCImpl.markdownParser(),
        ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.contextModule)),
    Fb2TextParser(singletonCImpl.markdownParser()),
    EpubTextParser(DocumentParser(singletonCImpl.markdownParser())),
    HtmlTextParser(DocumentParser(singletonCImpl.markdownParser()))
  )
        8 -> {
          // Markdown parser limited to the listed block types
          val builder = Parser.Builder()
          // Every type in this set must be a key of the factory map checked below, or the builder
          // throws and lists the allowed keys. Block types left out of the set are not enabled on
          // this parser.
          val enabledBlockTypes = setOf(Heading::class.java, HtmlBlock::class.java,
              ThematicBreak::class.java, BlockQuote::class.java, FencedCodeBlock::class.java,
              IndentedCodeBlock::class.java, ThematicBreak::class.java)
          Objects.requireNonNull(enabledBlockTypes, "enabledBlockTypes must not be null")
          org.commonmark.internal.DocumentParser.u
          for (blockType in enabledBlockTypes) {
            val blockParserFactories = org.commonmark.internal.DocumentParser.v
            if (!blockParserFactories.containsKey(blockType)) {
              throw IllegalArgumentException("Can't enable block type " + blockType +
                  ", possible options are: " + blockParserFactories.keys)
            }
          }
          builder.g = enabledBlockTypes
          Parser(builder)
        }
        9 -> HistoryRepositoryImpl(
    singletonCImpl.bookDaoProvider.get() as BookDao,
    singletonCImpl.historyMapperProvider.get() as HistoryMapper
  )
        10 -> HistoryMapperImpl()
        11 -> FileSystemRepositoryImpl(
    ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.contextModule),
    singletonCImpl.bookDaoProvider.get() as BookDao,
    singletonCImpl.fileParserProvider.get() as FileParser
  )
        12 -> DataStoreRepositoryImpl(
    DataStoreImpl(ApplicationContextModule_ProvideApplicationFactory.a(singletonCImpl.contextModule))
  )
        13 -> ColorPresetRepositoryImpl(
    singletonCImpl.bookDaoProvider.get() as BookDao,
    singletonCImpl.colorPresetMapperProvider.get() as ColorPresetMapper
  )
        14 -> ColorPresetMapperImpl()
        else -> throw AssertionError(id)
      } as T
    }
  }

  private class ViewModelCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null

    var retainedLifecycle: RetainedLifecycleImpl? = null

    override fun b(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder = this.apply {
      this.savedStateHandle = savedStateHandle
    }

    override fun c(retainedLifecycle: RetainedLifecycleImpl): ViewModelComponentBuilder = this.apply {
      this.retainedLifecycle = retainedLifecycle
    }

    override fun a(): ViewModelComponent {
      Preconditions.a(SavedStateHandle::class.java, savedStateHandle)
      Preconditions.a(ViewModelLifecycle::class.java, retainedLifecycle)
      // Throws NullPointerException if b() was never called before a().
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  /**
   * One instance per view-model scope. Every model it builds reads repositories from the
   * singleton, so models share those while each gets fresh use cases.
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

    val modelClassKeyMapProvider: Provider<*>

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
      // Id 9 yields a Navigator.Factory, not a model. The SingleCheck below holds it as
      // modelClassKeyMapProvider.
      val navigatorFactoryProvider = SwitchingProvider<Any?>(this, 9)
      // Caches the navigator factory after its first creation
      val check = SingleCheck<Any?>()
      check.b = SingleCheck.c
      check.a = navigatorFactoryProvider
      modelClassKeyMapProvider = check
    }

    override fun a(): LazyClassKeyMap<Any> = LazyClassKeyMap(ImmutableMap.b(modelClassKeyMapProvider.get()))

    /**
     * Nine entries, one per model provider above. Each key string is the fully qualified name of
     * the model its provider builds in SwitchingProvider.get. A key and provider paired out of
     * step would map a name to the wrong model.
     */
    override fun b(): LazyClassKeyMap<Any> = LazyClassKeyMap(ImmutableMap.a(9).apply {
      b(aboutModelProvider, "ua.calralia.book_story.ui.about.AboutModel")
      b(bookInfoModelProvider, "ua.calralia.book_story.ui.book_info.BookInfoModel")
      b(browseModelProvider, "ua.calralia.book_story.ui.browse.BrowseModel")
      b(historyModelProvider, "ua.calralia.book_story.ui.history.HistoryModel")
      b(libraryModelProvider, "ua.calralia.book_story.ui.library.LibraryModel")
      b(mainModelProvider, "ua.calralia.book_story.ui.main.MainModel")
      b(readerModelProvider, "ua.calralia.book_story.ui.reader.ReaderModel")
      b(settingsModelProvider, "ua.calralia.book_story.ui.settings.SettingsModel")
      b(startModelProvider, "ua.calralia.book_story.ui.start.StartModel")
    }.a())

    /**
     * Same id dispatch as the singleton provider. Each get() builds a new model with new use
     * cases. The only state shared between models is the repositories and this scope's
     * savedStateHandle.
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
        // DeleteBooks takes the history repository as well as the book repository, so building
        // this model also builds id 9 in the singleton.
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
        // MainModel is the only model given the view-model scope's SavedStateHandle directly.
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
        // Each create() returns a new Navigator bound to this scope's savedStateHandle and the
        // given screen. Every Navigator made here therefore shares one handle with MainModel.
        9 -> object : Navigator.Factory {
          override fun create(screen: Screen): Navigator = Navigator(viewModelCImpl.savedStateHandle,
              screen)
        }
        else -> throw AssertionError(id)
      } as T
    }
  }

  private class ActivityCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : ActivityComponentBuilder {
    var activity: Hilt_MainActivity? = null

    override fun b(activity: Hilt_MainActivity): ActivityComponentBuilder = this.apply {
      this.activity = activity
    }

    override fun a(): ActivityComponent {
      Preconditions.a(Activity::class.java, activity)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  private class ActivityCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : Application_HiltComponents.ActivityC() {
    /**
     * Pairs the key map from b() with a view-model builder bound to this activity's retained
     * scope.
     */
    override fun a(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories.InternalFactoryFactory(
      b(), ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))

    /**
     * Lists ten names, Navigator included, while ViewModelCImpl.b() maps the nine models.
     */
    override fun b(): LazyClassKeyMap<Any> = LazyClassKeyMap(ImmutableMap.a(10).apply {
      b(true, "ua.calralia.book_story.ui.about.AboutModel")
      b(true, "ua.calralia.book_story.ui.book_info.BookInfoModel")
      b(true, "ua.calralia.book_story.ui.browse.BrowseModel")
      b(true, "ua.calralia.book_story.ui.history.HistoryModel")
      b(true, "ua.calralia.book_story.ui.library.LibraryModel")
      b(true, "ua.calralia.book_story.ui.main.MainModel")
      b(true, "ua.calralia.book_story.domain.navigator.Navigator")
      b(true, "ua.calralia.book_story.ui.reader.ReaderModel")
      b(true, "ua.calralia.book_story.ui.settings.SettingsModel")
      b(true, "ua.calralia.book_story.ui.start.StartModel")
    }.a())

    /**
     * Each call returns a new builder, and each builder produces its own ViewModelCImpl.
     */
    override fun c(): ViewModelComponentBuilder = ViewModelCBuilder(singletonCImpl,
        activityRetainedCImpl)
  }

  private class ActivityRetainedCBuilder(
    val singletonCImpl: SingletonCImpl
  ) : ActivityRetainedComponentBuilder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun b(savedStateHandleHolder: SavedStateHandleHolder):
        ActivityRetainedComponentBuilder = this.apply {
      this.savedStateHandleHolder = savedStateHandleHolder
    }

    override fun a(): ActivityRetainedComponent {
      Preconditions.a(SavedStateHandleHolder::class.java, savedStateHandleHolder)
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  /**
   * Created once per retained scope. Activity builders made by a() all point back at this same
   * instance.
   */
  private class ActivityRetainedCImpl(
    val singletonCImpl: SingletonCImpl
  ) : Application_HiltComponents.ActivityRetainedC() {
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    val retainedLifecycleProvider: Provider<*> = DoubleCheck.a(SwitchingProvider<Any?>())

    override fun a(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    override fun b(): ActivityRetainedLifecycle = retainedLifecycleProvider.get() as
        ActivityRetainedLifecycle

    /**
     * Every get() returns a new RetainedLifecycleImpl. b() casts it to ActivityRetainedLifecycle.
     */
    class SwitchingProvider<T> : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T = ((RetainedLifecycleImpl() as T))
    }
  }
}
