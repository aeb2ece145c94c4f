/*
 * Draws a Material TextField with transparent containers and indicators in both focus states, so
 * it has no background or underline and blends into the bar around it; it holds no state, showing
 * query and reporting each edit through onQueryChange.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import ua.calralia.book_story.R

/**
 * A one-line search field for a top bar; the keyboard's search key runs [onSearch].
 */
@Composable
fun SearchTextField(
    modifier: Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit
) {
    // singleLine together with ImeAction.Search makes the keyboard show a search key instead of a
    // newline key; onSearch gets no argument, so the caller reads the query from its own state.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        placeholder = { Text(text = stringResource(id = R.string.search)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}
