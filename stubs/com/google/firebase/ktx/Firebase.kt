// Stand-in for Firebase's common-ktx entry point com.google.firebase.ktx.Firebase.
package com.google.firebase.ktx

object Firebase
