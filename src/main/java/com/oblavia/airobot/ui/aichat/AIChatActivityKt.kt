package com.oblavia.airobot.ui.aichat
