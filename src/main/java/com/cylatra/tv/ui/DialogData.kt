/*
 * Content of one dialog: its title, message text and ordered button actions.
 */
package com.cylatra.tv.ui

class DialogData(val title: String, val message: String, val actions: List<DialogAction>)
