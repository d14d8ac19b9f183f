package model

/** One tutorial page: its picture, title and text. */
data class TutorialPage(val imageRes: Int, val title: String, val description: String)
