package com.mirovan.sellie.activities

import androidx.appcompat.app.AppCompatActivity

/** Common base of Sellie's full-screen forms and pickers. */
abstract class BaseActivity : AppCompatActivity()
