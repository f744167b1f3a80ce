// Stand-in for the Gemini SDK's com.google.ai.client.generativeai.type.SafetySetting, HarmCategory
// and BlockThreshold (the SDK is not in a registry): the safety settings a request carries.
package com.google.ai.client.generativeai.type

enum class HarmCategory { HARASSMENT, HATE_SPEECH, SEXUALLY_EXPLICIT, DANGEROUS_CONTENT }

enum class BlockThreshold { MEDIUM_AND_ABOVE }

class SafetySetting(val harmCategory: HarmCategory, val threshold: BlockThreshold)
