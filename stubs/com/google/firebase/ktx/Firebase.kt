// Stand-in for the Firebase KTX entry object (not served here); the project's own extensions hang on it.
package com.google.firebase.ktx

object Firebase
