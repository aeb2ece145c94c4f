/*
 * Packs many unrelated one-argument callbacks into one class: mode picks the branch, captured
 * holds the value bound at construction, and input is the value passed at call time. Each branch
 * casts captured and input to its own types and returns either a result or Unit when it only acts
 * for its side effects. The secondary constructor picks mode 15, so a plain no-argument function
 * can stand where a one-argument function is expected. Any mode without its own branch, including
 * negatives and 18 or above, reaches the final descriptor-formatting branch.
 */
package app.screens

import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import coil.disk.DiskLruCache
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm
import com.mikepenz.aboutlibraries.util.forEachObject
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import org.json.JSONObject
import ua.calralia.book_story.domain.browse.BrowseSortOrder
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.navigator.StackEvent
import ua.calralia.book_story.presentation.license_info.LicenseInfoContentType
import ua.calralia.book_story.presentation.license_info.LicenseInfoContentTypeProvider
import ua.calralia.book_story.presentation.license_info.LicenseInfoItemContent
import ua.calralia.book_story.presentation.license_info.LicenseInfoKey
import ua.calralia.book_story.ui.book_info.BookInfoDisposeEffect
import ua.calralia.book_story.ui.book_info.BookInfoModel
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainState
import ua.calralia.book_story.ui.start.StartDisposeEffect
import ua.calralia.book_story.ui.start.StartModel
import ua.calralia.book_story.ui.theme.Transitions
import app.parsing.ParserLambda
import app.ui.lambdas.ContentLambda

/**
 * mode and captured never change after construction, so one instance always runs the same branch.
 */
class ScreenCallback(val mode: Int, val captured: Any?) : Function1<Any?, Any?> {

    /**
     * The input given at call time is ignored, and the wrapped function's result is returned.
     */
    constructor(callback: Function0<*>) :
            this(15, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Mode fixes what captured and input must be; a mismatched pairing throws
        // ClassCastException.
        return when (mode) {
            // Ignores input: stack event ordinal 0 gives the forward enter and exit pair, 1 the
            // backward pair, and any other ordinal throws.
            0 -> {
                when ((captured as StackEvent).ordinal) {
                    0 -> ContentTransform(Transitions.enterForward, Transitions.exitForward)
                    1 -> ContentTransform(Transitions.enterBackward, Transitions.exitBackward)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Ignores input and returns a new dispose effect bound to the captured model.
            1 -> {
                BookInfoDisposeEffect(captured as BookInfoModel)
            }
            2 -> {
                val file = input as SelectableFile
                // The key type depends on the order: ordinal 0 gives the trimmed name, 1 the
                // extension, 3 the size, and 2 or any other ordinal the last-modified value; a
                // path "dir/a.TXT" gives "txt", while a path with no dot returns the whole path
                // lower-cased.
                when ((captured as BrowseSortOrder).ordinal) {
                    0 -> file.name.trim()
                    // Sort key is the lower-cased file extension
                    1 -> file.path.substringAfterLast(".").lowercase().trimEnd()
                    3 -> file.size
                    else -> file.lastModified
                }
            }
            3 -> {
                val scope = input as LazyListScope
                // toList gives the licenses a fixed index order, and the same list goes to the
                // key, content type and item content, so row i means the same license for all
                // three.
                val licenses = (captured as Library).licenses.toList()
                scope.items(
                    licenses.size,
                    LicenseInfoKey(ContentLambda(29), licenses),
                    LicenseInfoContentTypeProvider(LicenseInfoContentType, licenses),
                    composableLambdaInstance(-632812321, true, LicenseInfoItemContent(licenses))
                            as @Composable LazyItemScope.(Int) -> Unit
                )
                // Returns Unit because the work is the rows added to the scope.
                Unit
            }
            // Copies the incoming state with only the language taken from the captured event.
            4 -> {
                (input as MainState).copy(language = (captured as MainEvent.OnChangeLanguage).language)
            }
            // Ignores input and returns the captured state, so whatever state came in is replaced
            // wholesale.
            5 -> {
                captured as MainState
            }
            // Asks the incoming navigator factory to build a navigator for the captured screen.
            6 -> {
                (input as Navigator.Factory).create(captured as Screen)
            }
            7 -> {
                // Gives the node the captured string as its description and marks it with the
                // image role.
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = captured as String
                receiver.role = Role.Image
                Unit
            }
            // Ignores input and resets the captured float state to zero.
            8 -> {
                (captured as MutableFloatState).floatValue = 0f
                Unit
            }
            9 -> {
                // Ignores input and returns a new dispose effect bound to the captured start
                // model.
                StartDisposeEffect(captured as StartModel)
            }
            10 -> {
                (captured as DiskLruCache).C = true
                Unit
            }
            11 -> {
                val json = input as JSONObject
                // A missing licenses array gives no licenses; otherwise each listed id is looked
                // up in the captured map, and an id not found there gives null.
                val licenseArray = json.optJSONArray("licenses")
                val licenseList: Iterable<License?> = if (licenseArray == null) {
                    emptyList()
                } else {
                    val list = ArrayList<License?>()
                    for (index in 0 until licenseArray.length()) {
                        val licenseId = licenseArray.getString(index)
                        list.add((captured as LinkedHashMap<*, *>)[licenseId] as License?)
                    }
                    list
                }
                // filterNotNull drops unknown ids and toHashSet drops repeats, so ids "a", "a",
                // "b" with only "a" in the map yield one license.
                val licenses = licenseList.filterNotNull().toHashSet()
                val developerArray = json.optJSONArray("developers")
                // A missing developers array gives an empty list; each developer keeps only its
                // name and organisationUrl.
                val developers: List<Developer> = if (developerArray != null) {
                    val list = ArrayList<Developer>()
                    for (index in 0 until developerArray.length()) {
                        val developerJson = developerArray.getJSONObject(index)
                        list.add(Developer(developerJson.optString("name"), developerJson.optString("organisationUrl")))
                    }
                    list
                } else {
                    emptyList()
                }
                val organizationJson = json.optJSONObject("organization")
                // getString throws JSONException when the organization object has no name, while
                // its url is optional.
                val organization = if (organizationJson != null) {
                    Organization(organizationJson.getString("name"), organizationJson.optString("url"))
                } else {
                    null
                }
                val scmJson = json.optJSONObject("scm")
                var scm: Scm? = null
                // Scm stays null unless the scm object is present.
                if (scmJson != null) {
                    scm = Scm(
                        scmJson.optString("connection"),
                        scmJson.optString("developerConnection"),
                        scmJson.optString("url")
                    )
                }
                // The funding entries are collected into a set, so equal entries appear once.
                val funding = json.optJSONArray("funding").forEachObject(ParserLambda(16)).toSet() as Set<Funding>
                // uniqueId is required, since getString throws JSONException when it is absent,
                // and it also becomes the name when "name" is missing.
                val uniqueId = json.getString("uniqueId")
                Library(
                    uniqueId,
                    json.optString("artifactVersion"),
                    json.optString("name", uniqueId),
                    json.optString("description"),
                    json.optString("website"),
                    developers.toImmutableList(),
                    organization,
                    scm,
                    licenses.toImmutableSet(),
                    funding.toImmutableSet(),
                    json.optString("tag")
                )
            }
            // Calls the captured function and discards its result, unlike mode 15, which returns
            // it.
            12 -> {
                (captured as Function0<*>).invoke()
                Unit
            }
            13 -> {
                // An element that is the collection itself prints as "(this Collection)" instead
                // of calling the collection's own toString again; a null element prints as "null".
                if (input === (captured as AbstractCollection<*>)) "(this Collection)" else input.toString()
            }
            14 -> {
                val entry = input as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val key = entry.key
                // Key and value each get the same self-reference check, so an entry with key "a"
                // whose value is the map itself prints as "a=(this Map)".
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            15 -> {
                (captured as Function0<*>).invoke()
            }
            16 -> {
                // Gives the polymorphic descriptor two elements: a string "type" and a contextual
                // "value" named after the base class, so a base class Shape yields
                // "kotlinx.serialization.Polymorphic<Shape>".
                val builder = input as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                val serializer = captured as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        builder = ParserLambda(26) as ClassSerialDescriptorBuilder.() -> Unit
                    )
                )
                // Returns Unit because the work is the elements added to the builder.
                Unit
            }
            17 -> {
                val index = input as Int
                val descriptor = captured as SerialDescriptorImpl
                // Formats one element as its name and its descriptor's serial name, for example an
                // Int element named id gives "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            else -> {
                // Same formatting for plugin-generated descriptors; mode 18 and every other mode
                // without its own branch end up here.
                val index = input as Int
                val descriptor = captured as PluginGeneratedSerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}
