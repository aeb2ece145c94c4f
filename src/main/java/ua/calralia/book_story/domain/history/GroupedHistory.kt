package ua.calralia.book_story.domain.history

import java.time.LocalDate

/**
 * The history entries of one [day], latest first.
 */
data class GroupedHistory(
    val day: LocalDate,
    val history: List<History>
)
