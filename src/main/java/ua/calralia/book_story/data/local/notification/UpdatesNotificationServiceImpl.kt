/*
 * Posts a system notification about a newer release. Each call makes sure the updates channel
 * exists, then builds a view intent for the release's HTML page and wraps it in a PendingIntent.
 * It then posts a notification that opens that page and is removed once tapped. The channel is
 * created before posting because the notification is built against it.
 */
package ua.calralia.book_story.data.local.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import ua.calralia.book_story.R
import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo

class UpdatesNotificationServiceImpl @Inject constructor(
    private val application: Application
) : UpdatesNotificationService {

    override fun postNotification(releaseInfo: LatestReleaseInfo) {
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on every post leaves a single updates channel.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                application.getString(R.string.updates_notification_channel),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )

        // FLAG_IMMUTABLE keeps the receiving side from altering the wrapped intent; recent Android
        // versions require an explicit mutability flag here.
        val openPage = PendingIntent.getActivity(
            application,
            0,
            Intent(Intent.ACTION_VIEW, Uri.parse(releaseInfo.htmlUrl)),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = Notification.Builder(application, CHANNEL_ID)
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(application.getString(R.string.update_available))
            .setContentText(
                application.getString(R.string.update_available_desc, releaseInfo.name ?: releaseInfo.tagName)
            )
            .setContentIntent(openPage)
            .setAutoCancel(true)
            .build()
        // The fixed id 1 makes a later announcement replace an earlier one rather than add a
        // second notification.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL_ID = "updates"
        const val NOTIFICATION_ID = 1
    }
}
