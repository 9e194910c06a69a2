/*
 * Plain holder for the display name, first and last names, email and bio.
 */
package com.dalridex.account.domain.model

data class PersonalData(
    val name: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val bio: String
)
