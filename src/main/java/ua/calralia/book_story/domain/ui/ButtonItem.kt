package ua.calralia.book_story.domain.ui

/** One choice of a segmented setting; [id] is what the setting stores. */
data class ButtonItem(val id: String)
